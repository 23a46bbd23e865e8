/*
 * Runs two read-only SQL queries and maps every row, in cursor order, into AyahText through one
 * shared reader. The reader closes the cursor and releases the pooled query even when mapping
 * throws.
 */
package com.devlomi.ayaturabbi.db.quran_ar;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Queries on the Quran text tables. Blocking: call off the main thread.
 */
public final class QuranDao {
    private final RoomDatabase database;

    public QuranDao(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Verses whose text (verses_content.c2text) contains text exactly, in the table's order. The
     * returned text holds the query verbatim (instr, not LIKE), so a hit can be highlighted with
     * indexOf.
     */
    public List<AyahText> search(String text) {
        // The CASTs turn c0sura and c1ayah into integers in SQL so that the positional getInt
        // calls read numbers. instr matches case-sensitively and treats % and _ as plain
        // characters, so a query of "ab_" finds only that exact substring.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT CAST(c0sura AS INTEGER), CAST(c1ayah AS INTEGER), c2text"
                + " FROM verses_content WHERE instr(c2text, ?) > 0 ORDER BY docid", 1);
        query.bindString(1, text);
        return read(query);
    }

    /** The share_text rows from one ayah to another, both included, in order (a page's text). */
    public List<AyahText> getShareText(int fromSura, int fromAyah, int toSura, int toAyah) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT sura, ayah, text FROM share_text"
                + " WHERE (sura > ? OR (sura = ? AND ayah >= ?)) AND (sura < ? OR (sura = ? AND ayah <= ?))"
                + " ORDER BY sura, ayah", 6);
        // There are six placeholders because each sura bound appears in two comparisons, so
        // fromSura and toSura are each bound twice.
        query.bindLong(1, fromSura);
        query.bindLong(2, fromSura);
        query.bindLong(3, fromAyah);
        query.bindLong(4, toSura);
        query.bindLong(5, toSura);
        query.bindLong(6, toAyah);
        return read(query);
    }

    private List<AyahText> read(RoomSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            List<AyahText> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new AyahText(cursor.getInt(0), cursor.getInt(1), cursor.getString(2)));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
