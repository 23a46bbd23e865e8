package app.db.schema;

import room.RoomDatabase;

/**
 * Gives QueryCallable the RoomDatabase its queries run against.
 */
public final class DatabaseHolder {

    public final RoomDatabase database;

    public DatabaseHolder(final RoomDatabase database) {
        this.database = database;
    }
}
