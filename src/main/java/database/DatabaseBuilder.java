/*
 * Collects migration and prepackaged-file options in public fields and applies them to the Room
 * builder only when build() is called, so the fields may be set in any order before then.
 */
package database;

import android.content.Context;

import androidx.room.RoomDatabase;

import java.io.File;

/**
 * RoomDatabase.Builder whose options are set as fields and applied by build(): requireMigration
 * false is fallbackToDestructiveMigration(), allowDestructive alone is
 * fallbackToDestructiveMigrationOnDowngrade(), prepackagedFile is createFromFile.
 */
public class DatabaseBuilder<T extends RoomDatabase> extends RoomDatabase.Builder<T> {
    public boolean requireMigration = true;
    public boolean allowDestructive;
    public File prepackagedFile;

    public DatabaseBuilder(Context context, Class<T> klass, String name) {
        super(context, klass, name);
    }

    @Override
    public T build() {
        // A false requireMigration takes precedence over allowDestructive, so setting both applies
        // only the full destructive fallback.
        if (!requireMigration) {
            fallbackToDestructiveMigration();
        } else if (allowDestructive) {
            fallbackToDestructiveMigrationOnDowngrade();
        }
        if (prepackagedFile != null) {
            createFromFile(prepackagedFile);
        }
        return super.build();
    }
}
