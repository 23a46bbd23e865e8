/*
 * Concrete QuranDB over three tables: arabic_text, share_text and verses_content. createOpenHelper
 * wraps a RoomOpenHelper in the configured SQLite helper factory. The invalidation tracker and
 * clearAllTables both list all three tables, so keep the two lists in step when tables change.
 * quranDao lazily creates one QuranDao that every caller shares.
 */
package com.devlomi.ayaturabbi.db.quran_ar;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.jvm.Intrinsics;

import androidx.room.RoomOpenHelper;

import com.devlomi.ayaturabbi.db.quran_ar.QuranDao;

import androidx.room.InvalidationTracker;

import app.db.schema.RoomOpenDelegate;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuranDB_Impl extends QuranDB {

  // Written once under the lock in quranDao. It is volatile so that a thread reading it outside
  // the lock sees the fully built DAO.
  public volatile QuranDao _quranDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config)
      {
    // The two hash strings go to RoomOpenHelper as the schema identity checked on open. The
    // delegate gets this database and the int 2, where the other databases pass 0 and 1.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenDelegate(this, 2),
        "0352b5a74d8d7735a86cde345cf170ba", "f4a1bb5e23ba373ef6b9be830a97da51");
    final Context _context = config.context;
    Intrinsics.checkNotNullParameter("context", _context);
    // The file name comes straight from the configuration and the callback is the helper built
    // above. A null name gives an in-memory database.
    final Configuration _sqliteConfig = Configuration.builder(_context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public void clearAllTables() {
    // All three tables are passed in one call.
    clearTables("arabic_text", "share_text", "verses_content");
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // With no shadow tables and no views, observers are notified only by writes to these three
    // tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "arabic_text","share_text","verses_content");
  }

  @Override
  public List getAutoMigrations(final Map autoMigrationSpecsMap) {
    // Returns a new empty list on each call because there are no auto-migrations.
    return new ArrayList<>();
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public Map getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registering the DAO class with an empty list means it requires no type converters.
    _typeConvertersMap.put(QuranDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public QuranDao quranDao() {
    // The unlocked check is the fast path. The second null check under the lock stops two racing
    // first calls from creating two DAOs.
    if (_quranDao != null) {
      return _quranDao;
    } else {
      synchronized(this) {
        if(_quranDao == null) {
          _quranDao = new QuranDao(this);
        }
        return _quranDao;
      }
    }
  }
}
