/*
 * Answers the glyph DAO queries against the glyphs table. Each method acquires a pooled Room
 * query, binds its arguments by one-based position and passes it to run with a kind code that
 * QueryCallable switches on: 0 and 1 yield a nullable page number, and 2 yields a list of Glyph
 * rows.
 */
package app.db.schema;

import androidx.room.RoomSQLiteQuery;

import com.devlomi.ayaturabbi.db.ayahinfo.AyahInfoDao;

import java.util.List;

import room.RoomDatabase;

public final class DatabaseHolder implements AyahInfoDao {

    public final RoomDatabase database;

    public DatabaseHolder(final RoomDatabase database) {
        this.database = database;
    }

    @Override
    public Integer getSuraFirstPage(int suraNumber) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT page_number FROM glyphs WHERE sura_number == ? LIMIT 1", 1);
        query.bindLong(1, suraNumber);
        return (Integer) run(query, 0);
    }

    @Override
    public Integer getAyahPage(int suraNumber, int ayahNumber) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT page_number FROM glyphs WHERE sura_number == ? AND ayah_number == ? LIMIT 1", 2);
        query.bindLong(1, suraNumber);
        query.bindLong(2, ayahNumber);
        return (Integer) run(query, 1);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Glyph> getPageGlyphs(int pageNumber) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM glyphs WHERE page_number == ? ORDER BY sura_number, ayah_number, position", 1);
        query.bindLong(1, pageNumber);
        return (List<Glyph>) run(query, 2);
    }

    private Object run(RoomSQLiteQuery query, int kind) {
        // Room's check throws if this blocking call is made inside a suspending transaction; the
        // query then runs synchronously on the calling thread.
        database.assertNotSuspendingTransaction();
        return new QueryCallable(this, query, kind).call();
    }
}
