/*
 * Gathers four unrelated static helpers: a Room query, Room's trigger cleanup before a migration,
 * finding a fragment's NavController, and Kotlin's result check.
 */
package navigation;

import android.database.Cursor;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Static helpers under one merged name.
 */
public final class NavFragmentKt {
    private NavFragmentKt() {
    }

    /** Runs a query on the database, no cancellation signal, as Room's generated DAOs do. */
    public static Cursor query(RoomDatabase db, SupportSQLiteQuery query) {
        // false means the cursor is not copied into memory first, and null passes no cancellation
        // signal.
        return DBUtil.query(db, query, false, null);
    }

    /** Room's step before a migration: drops the FTS content sync triggers. */
    public static void prepareForMigration(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    /** The NavController of the fragment's navigation host. */
    public static NavController findNavController(Fragment fragment) {
        // Walks up the fragment's parents to the navigation host; throws IllegalStateException if
        // none is found.
        return NavHostFragment.findNavController(fragment);
    }

    /** Kotlin's Result check: throws the failure a coroutine was resumed with. */
    public static void throwOnFailure(Object result) {
        // A result holding a failure rethrows its exception; any other value returns normally.
        kotlin.ResultKt.throwOnFailure(result);
    }
}
