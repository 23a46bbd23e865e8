/*
 * Builds the app-level databases, their DAOs, the settings SharedPreferences and the Quran images
 * directory. Each DAO case gets its database through the component's cached provider, not by
 * building one, so all DAOs of a kind come from one database instance. The ayah info database also
 * reads the cached preferences to choose its prepackaged file. Every database is opened with Room
 * and falls back to destructive migration.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.devlomi.ayaturabbi.db.ayahinfo.AyahInfoDB;
import com.devlomi.ayaturabbi.db.bookmark.BookmarkDB;
import com.devlomi.ayaturabbi.db.quran_ar.QuranDB;

import java.io.File;

import com.devlomi.ayaturabbi.db.ayahinfo.AyahInfoDao;
import com.devlomi.ayaturabbi.db.bookmark.BookmarkDao;
import app.jvm.Intrinsics;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import javax.inject.Provider;
import com.devlomi.ayaturabbi.db.quran_ar.QuranDao;
import dagger.internal.Preconditions;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/**
 * One class serves every app-level object, and providerId picks the case. An unknown id throws
 * AssertionError. Each call builds a new object, and AppComponent wraps every instance in
 * DoubleCheck.provider.
 */
public final class SingletonProvider implements Provider {
    @Override
    public final Object get() {
        // Copies the fields into locals once, and each case then reads from these locals.
        final AppComponent appComponent = component;
        final int id = providerId;
        // The id selects which singleton is created
        switch (id) {
        case 0:
            {
                // Goes through the memoized provider, so this DAO comes from the one shared
                // BookmarkDB and not from a second database.
                BookmarkDB bookmarkDb = (BookmarkDB) appComponent.bookmarkDbProvider.get();
                Intrinsics.checkNotNullParameter("bookmarkDB", bookmarkDb);
                BookmarkDao bookmarkDao = bookmarkDb.bookmarkDao();
                // Dagger throws NullPointerException here if the database returns a null DAO, so a
                // null is never handed out as a binding.
                Preconditions.checkNotNullFromProvides(bookmarkDao);
                return bookmarkDao;
            }
        case 1:
            {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.module);
                RoomDatabase.Builder builder = Room.databaseBuilder(context, BookmarkDB.class, "bookmark");
                // Room will drop and rebuild the tables when no migration path exists, so stored
                // bookmarks can be lost on a schema version change.
                builder.fallbackToDestructiveMigration();
                return builder.build();
            }
        case 2:
            {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.module);
                // A private preferences file named "settings" is shared by every reader through
                // the cached provider.
                SharedPreferences sharedPreferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
                Preconditions.checkNotNullFromProvides(sharedPreferences);
                return sharedPreferences;
            }
        case 3:
            {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.module);
                // This only builds a File path under the app files directory. Nothing here creates
                // the directory.
                return new File(context.getFilesDir(), "quran_images");
            }
        case 4:
            {
                QuranDB quranDb = (QuranDB) appComponent.quranDbProvider.get();
                Intrinsics.checkNotNullParameter("quranDb", quranDb);
                QuranDao quranDao = quranDb.quranDao();
                Preconditions.checkNotNullFromProvides(quranDao);
                return quranDao;
            }
        case 5:
            {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.module);
                // The prepackaged database file sits under the files directory. Room copies it
                // through createFromFile when the database is first created, so it must exist by
                // the first get().
                File file = new File(context.getFilesDir(), "db/quran_db.db");
                RoomDatabase.Builder builder = Room.databaseBuilder(context, QuranDB.class, "QuranDB");
                builder.fallbackToDestructiveMigration();
                builder.createFromFile(file);
                return builder.build();
            }
        case 6:
            {
                AyahInfoDB ayahInfoDb = (AyahInfoDB) appComponent.ayahInfoDbProvider.get();
                Intrinsics.checkNotNullParameter("ayahInfoDB", ayahInfoDb);
                AyahInfoDao ayahInfoDao = ayahInfoDb.ayahInfoDao();
                Preconditions.checkNotNullFromProvides(ayahInfoDao);
                return ayahInfoDao;
            }
        case 7:
            {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.module);
                SharedPreferences preferences = (SharedPreferences) appComponent.sharedPreferencesProvider.get();
                Intrinsics.checkNotNullParameter("sharedPreferences", preferences);
                // With no stored width the default 1260 is used, giving the path
                // "db/ayahinfo_1260.db". The database is cached by DoubleCheck, so a later change
                // to "width" does not switch files for the life of this AppComponent.
                int width = preferences.getInt("width", 1260);
                File file = new File(context.getFilesDir(), "db/ayahinfo_" + width + ".db");
                RoomDatabase.Builder builder = Room.databaseBuilder(context, AyahInfoDB.class, "AyahInfo");
                builder.fallbackToDestructiveMigration();
                builder.createFromFile(file);
                return builder.build();
            }
        default:
            // Reached only if a SingletonProvider is made with an id outside 0 to 7.
            throw new AssertionError(id);
        }

    }

    /**
     * The component whose module and cached providers the cases read.
     */
    public final AppComponent component;
    /**
     * Chosen by AppComponent and fixed for the life of this provider.
     */
    public final int providerId;

    public SingletonProvider(AppComponent appComponent, int providerId) { this.component = appComponent; this.providerId = providerId; }
}
