/*
 * Runs one prepared query on the holder's Room database and turns the cursor into the value a
 * DatabaseHolder method returns. Every branch closes the cursor and releases the query in a
 * finally block, so an instance serves one call only.
 */
package app.db.schema;


import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

/**
 * Runs a query: kinds 0 and 1 read a single nullable int, any other kind reads all glyph rows.
 */
public final class QueryCallable implements Callable {

    public final DatabaseHolder holder;
    public final RoomSQLiteQuery query;
    public final int kind;

    public QueryCallable(DatabaseHolder holder, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                // false asks DBUtil not to copy the cursor, and null passes no cancellation
                // signal.
                Cursor cursor = DBUtil.query(holder.database, query, false, null);
                try {
                    // moveToFirst is false on an empty result and isNull catches a NULL value, so
                    // a sura with no glyph row gives null rather than 0.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        return Integer.valueOf(cursor.getInt(0));
                    }
                    return null;
                } finally {
                    // finally runs on both returns and on exceptions, so the pooled query is
                    // released either way.
                    cursor.close();
                    query.release();
                }
            }
            // Same handling as kind 0; getAyahPage passes this kind.
            case 1: {
                Cursor cursor = DBUtil.query(holder.database, query, false, null);
                try {
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        return Integer.valueOf(cursor.getInt(0));
                    }
                    return null;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            default: {
                Cursor cursor = DBUtil.query(holder.database, query, false, null);
                try {
                    // Indices are looked up once by column name, so the SELECT * column order does
                    // not matter; a missing column throws before any row is read.
                    int idIdx = CursorUtil.getColumnIndexOrThrow(cursor, "glyph_id");
                    int pageIdx = CursorUtil.getColumnIndexOrThrow(cursor, "page_number");

                    int lineIdx = CursorUtil.getColumnIndexOrThrow(cursor, "line_number");
                    int suraIdx = CursorUtil.getColumnIndexOrThrow(cursor, "sura_number");
                    int ayahIdx = CursorUtil.getColumnIndexOrThrow(cursor, "ayah_number");

                    int positionIdx = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    int minXIdx = CursorUtil.getColumnIndexOrThrow(cursor, "min_x");
                    int maxXIdx = CursorUtil.getColumnIndexOrThrow(cursor, "max_x");

                    int minYIdx = CursorUtil.getColumnIndexOrThrow(cursor, "min_y");
                    int maxYIdx = CursorUtil.getColumnIndexOrThrow(cursor, "max_y");
                    // getCount only presizes the list; an empty result yields an empty list, not
                    // null.
                    ArrayList result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int glyphId = cursor.getInt(idIdx);
                        int pageNumber = cursor.getInt(pageIdx);

                        int lineNumber = cursor.getInt(lineIdx);
                        int suraNumber = cursor.getInt(suraIdx);
                        int ayahNumber = cursor.getInt(ayahIdx);
                        int position = cursor.getInt(positionIdx);

                        int minX = cursor.getInt(minXIdx);
                        int maxX = cursor.getInt(maxXIdx);
                        int minY = cursor.getInt(minYIdx);
                        int maxY = cursor.getInt(maxYIdx);

                        // All ten values are ints, so arguments in the wrong order would still
                        // compile; this order must match the Glyph constructor.
                        result.add(new Glyph(
                                glyphId, pageNumber, lineNumber, suraNumber, ayahNumber, position, minX, maxX, minY, maxY
                        ));
                    }

                    return result;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }
    }
}
