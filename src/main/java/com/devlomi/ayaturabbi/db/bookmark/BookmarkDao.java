/*
 * Reads and writes table Bookmark on a Room database, blocking the caller. Reads acquire a pooled
 * RoomSQLiteQuery, run it through DBUtil.query, and close the cursor and release the query in
 * finally, even if mapping throws. Writes go through write, which runs raw SQL inside a
 * transaction. Every method first asserts that no suspending transaction is open on this thread.
 */
package com.devlomi.ayaturabbi.db.bookmark;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Queries on table Bookmark. Blocking: call off the main thread.
 */
public final class BookmarkDao {
    private final RoomDatabase database;

    public BookmarkDao(RoomDatabase database) {
        this.database = database;
    }

    /** All bookmarks, newest first. */
    public List<Bookmark> getAllBookmarks() {
        // Zero bind arguments; the pooled query object is handed back in the finally block.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Bookmark ORDER BY timestamp DESC", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Column indexes are resolved once before the loop; a missing column throws before any
            // row is read.
            int pageIdx = CursorUtil.getColumnIndexOrThrow(cursor, "pageNumber");
            int nameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "surahName");
            int timeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int noteIdx = CursorUtil.getColumnIndexOrThrow(cursor, "note");
            // An empty table gives an empty list, never null.
            List<Bookmark> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new Bookmark(cursor.getInt(pageIdx), cursor.getString(nameIdx), cursor.getLong(timeIdx),
                        cursor.isNull(noteIdx) ? null : cursor.getString(noteIdx)));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public boolean checkIfHasBookmarkByPageNumber(int pageNumber) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM Bookmark WHERE pageNumber = ?)", 1);
        query.bindLong(1, pageNumber);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // EXISTS returns one row holding 0 or 1; for example, an unbookmarked page 5 yields 0,
            // so the result is false.
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** Saves the page's bookmark, replacing an older one, with the current time. note may be null. */
    public void saveBookmarkByPageNumber(int pageNumber, String surahName, String note) {
        // The timestamp is taken at call time, so re-saving a page moves it to the front of
        // getAllBookmarks.
        write("INSERT OR REPLACE INTO `Bookmark` (`pageNumber`,`surahName`,`timestamp`,`note`) VALUES (?,?,?,?)",
                pageNumber, surahName, System.currentTimeMillis(), note);
    }

    public void deleteBookmarkByPageNumber(int pageNumber) {
        write("DELETE FROM Bookmark WHERE pageNumber = ?", pageNumber);
    }

    /**
     * setTransactionSuccessful is reached only if execSQL did not throw; otherwise endTransaction
     * rolls the change back and the exception propagates.
     */
    private void write(String sql, Object... args) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            database.getOpenHelper().getWritableDatabase().execSQL(sql, args);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
