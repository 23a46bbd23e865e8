/*
 * Gives Room's open helper the schema steps for one of three databases, and every method chooses
 * the database by variant. createAllTables runs the table and index DDL and writes a fixed
 * identity hash into room_master_table. dropAllTables removes that variant's tables, onOpen
 * attaches the opened handle to the database implementation, and onValidateSchema compares the
 * expected table layout with what is on disk. The database passed in must be the implementation
 * class that the variant casts to, or dropAllTables, onCreate and onOpen fail with a
 * ClassCastException.
 */
package app.db.schema;


import com.devlomi.ayaturabbi.db.ayahinfo.AyahInfoDB_Impl;
import com.devlomi.ayaturabbi.db.bookmark.BookmarkDB_Impl;
import com.devlomi.ayaturabbi.db.quran_ar.QuranDB_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import room.RoomDatabase;

import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.Index;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.ValidationResult;

import callbacks.CallbackDispatcher;
import androidx.room.util.DBUtil;

/**
 * Schema handling for the ayah info database (variant 0), the bookmark database (variant 1)
 * and the Quran text database (any other variant).
 */
public final class RoomOpenDelegate extends RoomOpenHelper.Delegate {

    /**
     * Cast per variant to AyahInfoDB_Impl, BookmarkDB_Impl or QuranDB_Impl before its callbacks or
     * handle are used.
     */
    public final RoomDatabase database;
    public final int version;
    /**
     * 0 and 1 pick their own branch; any other value, negative ones included, takes the Quran text
     * branch.
     */
    public final int variant;

    public RoomOpenDelegate(RoomDatabase database, int variant) {
        // The delegate is given schema version 1, the same value kept in version.
        super(1);
        this.variant = variant;
        this.database = database;
        // The version is 1 for every variant.
        this.version = 1;
    }

    /**
     * IF NOT EXISTS makes each statement a no-op on tables already present, so running it twice
     * adds nothing.
     */
    public final void createAllTables(SupportSQLiteDatabase db) {
        switch (variant) {
            case 0:
        // Every glyph column is NOT NULL, matching the notNull flags in onValidateSchema and the
        // plain getInt reads in QueryCallable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `glyphs` (`glyph_id` INTEGER NOT NULL, `page_number` INTEGER NOT NULL, `line_number` INTEGER NOT NULL, `sura_number` INTEGER NOT NULL, `ayah_number` INTEGER NOT NULL, `position` INTEGER NOT NULL, `min_x` INTEGER NOT NULL, `max_x` INTEGER NOT NULL, `min_y` INTEGER NOT NULL, `max_y` INTEGER NOT NULL, PRIMARY KEY(`glyph_id`))");
        // These index names and column lists must match the indices expected in onValidateSchema,
        // or validation of the glyphs table fails.
        db.execSQL("CREATE INDEX IF NOT EXISTS `sura_ayah_idx` ON `glyphs` (`sura_number`, `ayah_number`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `page_idx` ON `glyphs` (`page_number`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single master row and overwrites its hash
        // instead of adding a row; Room compares this stored hash with its expected one when
        // opening.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd2183346c5f701a8fef6400f6679d2d3')");
                break;
            case 1:
        // pageNumber is the primary key, so there is at most one bookmark per page; note is the
        // only nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Bookmark` (`pageNumber` INTEGER NOT NULL, `surahName` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `note` TEXT, PRIMARY KEY(`pageNumber`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bd02328a93d4b6dfbc268fbfde62f25f')");
                break;
            default:
        // The composite key orders sura before ayah, which onValidateSchema expects as key
        // positions 1 and 2.
        db.execSQL("CREATE TABLE IF NOT EXISTS `arabic_text` (`sura` INTEGER NOT NULL, `ayah` INTEGER NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`sura`, `ayah`))");
        // share_text has the same layout and key as arabic_text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `share_text` (`sura` INTEGER NOT NULL, `ayah` INTEGER NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`sura`, `ayah`))");
        // Only c3primary may be NULL; docid alone is the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `verses_content` (`docid` INTEGER NOT NULL, `c0sura` TEXT NOT NULL, `c1ayah` TEXT NOT NULL, `c2text` TEXT NOT NULL, `c3primary` TEXT, PRIMARY KEY(`docid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0352b5a74d8d7735a86cde345cf170ba')");
                break;
        }
    }

    /**
     * Drops only the variant's own tables; room_master_table is left in place.
     */
    public final void dropAllTables(SupportSQLiteDatabase db) {
        switch (variant) {
            case 0: {
        db.execSQL("DROP TABLE IF EXISTS `glyphs`");
        // The cast requires the database to be an AyahInfoDB_Impl; any other class throws here,
        // after the table is already dropped.
        List callbacks = ((AyahInfoDB_Impl) database).callbacks;
        // With no callback list, or an empty one, the branch simply returns after the drop.
        if (callbacks != null) {
            Iterator iterator = callbacks.iterator();
            // Any registered callback ends in an exception here.
            if (iterator.hasNext()) {
                CallbackDispatcher.dispatch(iterator.next());
                throw null;
            }
        }
        return;
            }
    case 1: {
        db.execSQL("DROP TABLE IF EXISTS `Bookmark`");
        List callbacks = ((BookmarkDB_Impl) database).callbacks;
        if (callbacks != null) {
            Iterator iterator = callbacks.iterator();
            if (iterator.hasNext()) {
                CallbackDispatcher.dispatch(iterator.next());
                throw null;
            }
        }
        return;
    }
    default: {
        // The three Quran text tables go in the order they were created.
        db.execSQL("DROP TABLE IF EXISTS `arabic_text`");
        db.execSQL("DROP TABLE IF EXISTS `share_text`");
        db.execSQL("DROP TABLE IF EXISTS `verses_content`");
        List callbacks = ((QuranDB_Impl) database).callbacks;
        if (callbacks != null) {
            Iterator iterator = callbacks.iterator();
            if (iterator.hasNext()) {
                CallbackDispatcher.dispatch(iterator.next());
                throw null;
            }
        }
        return;
    }
}
    }

    /**
     * Reads only the callback list of the implementation; with no list or an empty one it does
     * nothing.
     */
    public final void onCreate() {
        switch (variant) {
            case 0: {
        List callbacks = ((AyahInfoDB_Impl) database).callbacks;
        if (callbacks != null) {
            Iterator iterator = callbacks.iterator();
            if (iterator.hasNext()) {
                CallbackDispatcher.dispatch(iterator.next());
                throw null;
            }
        }
        return;
            }
    case 1: {
        List callbacks = ((BookmarkDB_Impl) database).callbacks;
        if (callbacks != null) {
            Iterator iterator = callbacks.iterator();
            if (iterator.hasNext()) {
                CallbackDispatcher.dispatch(iterator.next());
                throw null;
            }
        }
        return;
    }
    default: {
        List callbacks = ((QuranDB_Impl) database).callbacks;
        if (callbacks != null) {
            Iterator iterator = callbacks.iterator();
            if (iterator.hasNext()) {
                CallbackDispatcher.dispatch(iterator.next());
                throw null;
            }
        }
        return;
    }
}
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        // The handle is not used; the no-argument overload does all the work.
        onCreate();
    }

    /**
     * Every variant does the same step: Room's FTS sync triggers are dropped from the handle
     * before a migration runs.
     */
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        switch (variant) {
            case 0:
        DBUtil.dropFtsSyncTriggers(db);
        return;
    case 1:
        DBUtil.dropFtsSyncTriggers(db);
        return;
    default:
        DBUtil.dropFtsSyncTriggers(db);
        return;
}
    }

    /**
     * The opened handle is stored on the implementation, and init hands it to Room, before any
     * callback is checked.
     */
    public final void onOpen(SupportSQLiteDatabase db) {
        switch (variant) {
            case 0: {
        ((AyahInfoDB_Impl) database).database = db;
        ((AyahInfoDB_Impl) database).init(db);
        List callbacks = ((AyahInfoDB_Impl) database).callbacks;
        if (callbacks != null) {
            Iterator iterator = callbacks.iterator();
            if (iterator.hasNext()) {
                CallbackDispatcher.dispatch(iterator.next());
                throw null;
            }
        }
        return;
            }
    case 1: {
        ((BookmarkDB_Impl) database).database = db;
        ((BookmarkDB_Impl) database).init(db);
        List callbacks = ((BookmarkDB_Impl) database).callbacks;
        if (callbacks != null) {
            Iterator iterator = callbacks.iterator();
            if (iterator.hasNext()) {
                CallbackDispatcher.dispatch(iterator.next());
                throw null;
            }
        }
        return;
    }
    default: {
        ((QuranDB_Impl) database).database = db;
        ((QuranDB_Impl) database).init(db);
        List callbacks = ((QuranDB_Impl) database).callbacks;
        if (callbacks != null) {
            Iterator iterator = callbacks.iterator();
            if (iterator.hasNext()) {
                CallbackDispatcher.dispatch(iterator.next());
                throw null;
            }
        }
        return;
    }
}
    }

    /**
     * Builds the expected TableInfo for each table of the variant and compares it with what
     * TableInfo.read finds on disk; the first table that differs ends the check with a false
     * result and a message holding both descriptions.
     */
    public final ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        switch (variant) {
            case 0: {
        HashMap columns = new HashMap(10);
        // The Column arguments are name, type affinity, notNull, primary key position (1 for the
        // key column, 0 for the rest), default value and origin.
        columns.put("glyph_id", new Column("glyph_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("page_number", new Column("page_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("line_number", new Column("line_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("sura_number", new Column("sura_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("ayah_number", new Column("ayah_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("position", new Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("min_x", new Column("min_x", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("max_x", new Column("max_x", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("min_y", new Column("min_y", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("max_y", new Column("max_y", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet foreignKeys = new HashSet(0);
        HashSet indices = new HashSet(2);
        // Both indices are non-unique and ascending, mirroring the CREATE INDEX statements in
        // createAllTables.
        indices.add(new Index("sura_ayah_idx", false, Arrays.asList("sura_number", "ayah_number"), Arrays.asList("ASC", "ASC")));
        indices.add(new Index("page_idx", false, Arrays.asList("page_number"), Arrays.asList("ASC")));
        TableInfo tableInfo = new TableInfo("glyphs", columns, foreignKeys, indices);
        // TableInfo.read takes columns, foreign keys and indices from the live database.
        TableInfo found = TableInfo.read(db, "glyphs");
        // A table absent from the file reads back with no columns, so it fails this comparison.
        if (tableInfo.equals(found)) {
            return new ValidationResult(true, null);
        }
        // Room reports this text when validation fails; the message names the table and its entity
        // class, then both layouts.
        return new ValidationResult(false, "glyphs(com.devlomi.ayaturabbi.db.ayahinfo.AyahInfo).\n Expected:\n" + tableInfo + "\n Found:\n" + found);
            }
    case 1: {
        HashMap columns = new HashMap(4);
        // pageNumber carries key position 1 as the only key column.
        columns.put("pageNumber", new Column("pageNumber", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("surahName", new Column("surahName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("timestamp", new Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // note is the only column declared with notNull false, matching its nullable TEXT
        // definition.
        columns.put("note", new Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet foreignKeys = new HashSet(0);
        HashSet indices = new HashSet(0);
        TableInfo tableInfo = new TableInfo("Bookmark", columns, foreignKeys, indices);
        TableInfo found = TableInfo.read(db, "Bookmark");
        if (tableInfo.equals(found)) {
            return new ValidationResult(true, null);
        }
        return new ValidationResult(false, "Bookmark(com.devlomi.ayaturabbi.db.bookmark.Bookmark).\n Expected:\n" + tableInfo + "\n Found:\n" + found);
    }
    default: {
        // The three tables are checked in turn, and each check runs only if the one before it
        // matched; for example, a share_text with a nullable text column fails at the second step,
        // and the message names share_text.
        HashMap arabicColumns = new HashMap(3);
        arabicColumns.put("sura", new Column("sura", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Key position 2 makes ayah the second column of the composite key, after sura.
        arabicColumns.put("ayah", new Column("ayah", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        arabicColumns.put("text", new Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet arabicForeignKeys = new HashSet(0);
        HashSet arabicIndices = new HashSet(0);
        TableInfo arabicInfo = new TableInfo("arabic_text", arabicColumns, arabicForeignKeys, arabicIndices);
        TableInfo arabicFound = TableInfo.read(db, "arabic_text");
        if (arabicInfo.equals(arabicFound)) {

            HashMap shareColumns = new HashMap(3);
            shareColumns.put("sura", new Column("sura", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            shareColumns.put("ayah", new Column("ayah", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
            shareColumns.put("text", new Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            HashSet shareForeignKeys = new HashSet(0);
            HashSet shareIndices = new HashSet(0);
            TableInfo shareInfo = new TableInfo("share_text", shareColumns, shareForeignKeys, shareIndices);
            TableInfo shareFound = TableInfo.read(db, "share_text");
            if (shareInfo.equals(shareFound)) {

                HashMap versesColumns = new HashMap(5);
                // docid is the sole key column, at position 1.
                versesColumns.put("docid", new Column("docid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                versesColumns.put("c0sura", new Column("c0sura", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                versesColumns.put("c1ayah", new Column("c1ayah", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                versesColumns.put("c2text", new Column("c2text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Only c3primary is declared nullable, in line with its definition in
                // createAllTables.
                versesColumns.put("c3primary", new Column("c3primary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet versesForeignKeys = new HashSet(0);
                HashSet versesIndices = new HashSet(0);
                TableInfo versesInfo = new TableInfo("verses_content", versesColumns, versesForeignKeys, versesIndices);
                TableInfo versesFound = TableInfo.read(db, "verses_content");
                if (versesInfo.equals(versesFound)) {
                    // Only when all three tables match does the Quran database pass.
                    return new ValidationResult(true, null);
                }
                return new ValidationResult(false, "verses_content(com.devlomi.ayaturabbi.db.quran_ar.entities.VersesContentEntity).\n Expected:\n" + versesInfo + "\n Found:\n" + versesFound);
            }
            // Reached when arabic_text matched but share_text did not; verses_content is then
            // never read.
            return new ValidationResult(false, "share_text(com.devlomi.ayaturabbi.db.quran_ar.entities.ShareTextEntity).\n Expected:\n" + shareInfo + "\n Found:\n" + shareFound);
        }
        // Reached when arabic_text itself differs, before the other two tables are read.
        return new ValidationResult(false, "arabic_text(com.devlomi.ayaturabbi.db.quran_ar.entities.ArabicTextEntity).\n Expected:\n" + arabicInfo + "\n Found:\n" + arabicFound);
    }
}
    }
}
