/*
 * create returns a fresh DatabaseBuilder on every call, so its option fields can be set before
 * build() is called; nothing is shared between calls.
 */
package database;

import android.content.Context;

import androidx.room.RoomDatabase;

/**
 * Room.databaseBuilder under the name the DI code uses.
 */
public final class DatabaseBuilders {
    private DatabaseBuilders() {
    }

    public static <T extends RoomDatabase> DatabaseBuilder<T> create(Context context, Class<T> klass, String name) {
        return new DatabaseBuilder<>(context, klass, name);
    }
}
