package room;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

/**
 * androidx.room.RoomDatabase with the public members that app.db.schema.RoomOpenDelegate, which
 * lives outside the database classes, needs from Room's protected ones.
 */
public abstract class RoomDatabase extends androidx.room.RoomDatabase {

    /** The open database as the delegate's onOpen records it. */
    public volatile SupportSQLiteDatabase database;

    /** Room's callbacks from the configuration (mCallbacks); empty when none were added. */
    public List<? extends Callback> callbacks;

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        callbacks = mCallbacks;
    }

    /** What Room's generated onOpen does: keep the database and start the invalidation tracker. */
    public void init(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    /** What Room's generated clearAllTables does: empty the tables in one transaction, then compact the file. */
    protected final void clearTables(String... tables) {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            for (String table : tables) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}
