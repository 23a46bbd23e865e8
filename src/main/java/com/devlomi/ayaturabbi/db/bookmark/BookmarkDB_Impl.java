/*
 * Concrete BookmarkDB backed by the single Bookmark table. createOpenHelper wraps a RoomOpenHelper
 * in the configured SQLite helper factory, while the invalidation tracker and clearAllTables both
 * name Bookmark. bookmarkDao lazily creates one BookmarkDao that every caller shares. The database
 * declares no auto-migrations and no type converters.
 */
package com.devlomi.ayaturabbi.db.bookmark;

import android.content.Context;

import com.devlomi.ayaturabbi.db.bookmark.BookmarkDao;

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

import app.db.schema.RoomOpenDelegate;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookmarkDB_Impl extends BookmarkDB {

  // Written once under the lock in bookmarkDao. It is volatile so that a thread reading it outside
  // the lock sees the fully built DAO.
  public volatile BookmarkDao _bookmarkDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config)
      {
    // The two hash strings go to RoomOpenHelper as the schema identity checked on open. The
    // delegate gets this database and the int 1, where the other databases pass 0 and 2.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenDelegate(this, 1),
        "bd02328a93d4b6dfbc268fbfde62f25f", "0cb2d7d6142ef75987a23823011f1cbe");
    final Context _context = config.context;
    Intrinsics.checkNotNullParameter("context", _context);
    // The file name comes straight from the configuration and the callback is the helper built
    // above. A null name gives an in-memory database.
    final Configuration _sqliteConfig = Configuration.builder(_context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public void clearAllTables() {
    clearTables("Bookmark");
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // With no shadow tables and no views, only writes to Bookmark notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Bookmark");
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
    _typeConvertersMap.put(BookmarkDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public BookmarkDao bookmarkDao() {
    // The unlocked check is the fast path once the DAO exists. The second null check under the
    // lock stops two racing first calls from creating two DAOs.
    if (_bookmarkDao != null) {
      return _bookmarkDao;
    } else {
      synchronized(this) {
        if(_bookmarkDao == null) {
          _bookmarkDao = new BookmarkDao(this);
        }
        return _bookmarkDao;
      }
    }
  }
}
