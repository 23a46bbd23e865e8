package com.devlomi.ayaturabbi.db.bookmark;

import room.RoomDatabase;

/**
 * Room database whose only accessor returns the BookmarkDao.
 */
public abstract class BookmarkDB extends RoomDatabase {
  public abstract BookmarkDao bookmarkDao();
}
