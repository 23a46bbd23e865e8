/*
 * Abstract database whose only access point is the BookmarkDao accessor.
 */
package com.devlomi.ayaturabbi.db.bookmark;

import com.devlomi.ayaturabbi.db.bookmark.BookmarkDao;

import room.RoomDatabase;

public abstract class BookmarkDB extends RoomDatabase {
  public abstract BookmarkDao bookmarkDao();
}
