/*
 * Forwards Room's column lookup: it returns the index of column name in the cursor and throws
 * IllegalArgumentException when the column is absent.
 */
package ioutils;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Room's CursorUtil under the name QueryCallable uses.
 */
public final class IoUtils {
    private IoUtils() {
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
