package com.devlomi.ayaturabbi.db.ayahinfo;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.db.schema.Glyph;
import app.db.schema.QueryCallable;

import java.util.List;

/**
 * Queries on the glyphs table: each runs through QueryCallable against database. Blocking: call
 * off the main thread.
 */
public final class AyahInfoDao {

    public final RoomDatabase database;

    public AyahInfoDao(final RoomDatabase database) {
        this.database = database;
    }

    /** The page a sura starts on, or null if the sura has no glyphs. */
    public Integer getSuraFirstPage(int suraNumber) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT page_number FROM glyphs WHERE sura_number == ? LIMIT 1", 1);
        query.bindLong(1, suraNumber);
        return (Integer) run(query, 0);
    }

    /** The page an ayah is on, or null if it has no glyphs. */
    public Integer getAyahPage(int suraNumber, int ayahNumber) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT page_number FROM glyphs WHERE sura_number == ? AND ayah_number == ? LIMIT 1", 2);
        query.bindLong(1, suraNumber);
        query.bindLong(2, ayahNumber);
        return (Integer) run(query, 1);
    }

    /** The glyphs of a page in reading order (sura, ayah, position); empty if none. */
    @SuppressWarnings("unchecked")
    public List<Glyph> getPageGlyphs(int pageNumber) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM glyphs WHERE page_number == ? ORDER BY sura_number, ayah_number, position", 1);
        query.bindLong(1, pageNumber);
        return (List<Glyph>) run(query, 2);
    }

    private Object run(RoomSQLiteQuery query, int kind) {
        database.assertNotSuspendingTransaction();
        return new QueryCallable(this, query, kind).call();
    }
}
