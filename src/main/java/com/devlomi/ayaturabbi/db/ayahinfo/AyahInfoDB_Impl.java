/*
 * Concrete AyahInfoDB backed by the single glyphs table. createOpenHelper wraps a RoomOpenHelper
 * in the configured SQLite helper factory, while the invalidation tracker and clearAllTables both
 * name glyphs. ayahInfoDao lazily creates one DatabaseHolder that every caller shares. The
 * database declares no auto-migrations and no type converters.
 */
package com.devlomi.ayaturabbi.db.ayahinfo;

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

import androidx.room.InvalidationTracker;

import app.db.schema.DatabaseHolder;
import app.db.schema.RoomOpenDelegate;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AyahInfoDB_Impl extends AyahInfoDB {

  // Written once under the lock in ayahInfoDao. It is volatile so that a thread reading it outside
  // the lock sees the fully built holder.
  public volatile DatabaseHolder _ayahInfoDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config)
      {
    // The two hash strings go to RoomOpenHelper as the schema identity checked on open. The
    // delegate gets this database and the int 0; the other databases pass 1 and 2.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenDelegate(this, 0),
        "d2183346c5f701a8fef6400f6679d2d3", "c29fcc0e8a523015580661ea1bf70997");
    final Context _context = config.context;
    Intrinsics.checkNotNullParameter("context", _context);
    // The file name comes straight from the configuration and the callback is the helper built
    // above. A null name gives an in-memory database.
    final Configuration _sqliteConfig = Configuration.builder(_context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public void clearAllTables() {
    clearTables("glyphs");
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // With no shadow tables and no views, only writes to glyphs notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables,
        "glyphs");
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
    _typeConvertersMap.put(DatabaseHolder.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public DatabaseHolder ayahInfoDao() {
    // The unlocked check is the fast path once the holder exists. The second null check under the
    // lock stops two racing first calls from creating two holders.
    if (_ayahInfoDao != null) {
      return _ayahInfoDao;
    } else {
      synchronized(this) {
        if(_ayahInfoDao == null) {
          _ayahInfoDao = new DatabaseHolder(this);
        }
        return _ayahInfoDao;
      }
    }
  }
}
