/*
 * Stand-in data for the remote file storage (the real data is not shipped): makes a small sample
 * download, data_<width>.zip, holding
 *   db/quran_db.db         verses (placeholder text) of surahs 1-3 in arabic_text, share_text and
 *                          verses_content,
 *   db/ayahinfo_<width>.db one glyph row per verse, giving its page,
 *   width_<width>/pageNNN.png  a plain page image for pages 1 to PAGES (3 digits, e.g. page001.png).
 * The databases have the tables of app.db.schema.RoomOpenDelegate.createAllTables, Room's row 42
 * with the identity hash and user_version 1. They are built with android.database.sqlite, so this
 * runs inside Robolectric (tests, the start command) with an application Context.
 */
package sample;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.db.schema.RoomOpenDelegate;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class SampleData {
    public static final int PAGES = 4;
    /** The sample verses: {surah, first ayah, last ayah, page} for each run of verses. */
    private static final int[][] VERSES = {{1, 1, 7, 1}, {2, 1, 5, 2}, {2, 6, 10, 3}, {3, 1, 4, 4}};

    private SampleData() {
    }

    /** Writes the object quran_files/data_<width>.zip below root (what "storage.root" should name) and returns it. */
    public static File writeBucket(Context context, File root, int width) throws IOException {
        File zip = new File(root, "quran_files/data_" + width + ".zip");
        zip.getParentFile().mkdirs();
        writeZip(context, zip, width);
        return zip;
    }

    /** Writes the sample zip for width to zip. */
    public static void writeZip(Context context, File zip, int width) throws IOException {
        File work = Files.createTempDirectory("sample-data").toFile();
        try {
            File quranDb = new File(work, "quran_db.db");
            File ayahInfoDb = new File(work, "ayahinfo_" + width + ".db");
            writeDatabase(context, quranDb, 2, width);
            writeDatabase(context, ayahInfoDb, 0, width);
            try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
                // Not compressed, so the download is large enough (about 70 KB) to show progress.
                out.setLevel(Deflater.NO_COMPRESSION);
                out.putNextEntry(new ZipEntry("db/"));
                addEntry(out, "db/quran_db.db", Files.readAllBytes(quranDb.toPath()));
                addEntry(out, "db/" + ayahInfoDb.getName(), Files.readAllBytes(ayahInfoDb.toPath()));
                out.putNextEntry(new ZipEntry("width_" + width + "/"));
                for (int page = 1; page <= PAGES; page++) {
                    int shade = 0xF0 - 0x10 * page;
                    addEntry(out, String.format("width_%d/page%03d.png", width, page), png(width, width * 3 / 2, 0xFF, 0xF8, shade));
                }
            }
        } finally {
            for (File file : work.listFiles()) {
                file.delete();
            }
            work.delete();
        }
    }

    private static void addEntry(ZipOutputStream out, String name, byte[] bytes) throws IOException {
        out.putNextEntry(new ZipEntry(name));
        out.write(bytes);
        out.closeEntry();
    }

    /** variant as in RoomOpenDelegate: 0 = ayah info (glyphs), 2 = Quran text. */
    private static void writeDatabase(Context context, File file, int variant, int width) {
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(1) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                new RoomOpenDelegate(null, variant).createAllTables(db);
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name(file.getAbsolutePath()).callback(callback).build());
        SupportSQLiteDatabase db = helper.getWritableDatabase();
        int glyph = 0;
        for (int[] run : VERSES) {
            for (int ayah = run[1]; ayah <= run[2]; ayah++) {
                int line = ayah - run[1];
                if (variant == 0) {
                    int height = width * 3 / 2 / 15;
                    insert(db, "glyphs", "glyph_id", ++glyph, "page_number", run[3], "line_number", line + 1, "sura_number", run[0],
                            "ayah_number", ayah, "position", 1, "min_x", 0, "max_x", width, "min_y", line * height, "max_y", (line + 1) * height);
                } else {
                    String text = "آية تجريبية " + ayah + " من سورة " + run[0];
                    insert(db, "arabic_text", "sura", run[0], "ayah", ayah, "text", text);
                    insert(db, "share_text", "sura", run[0], "ayah", ayah, "text", text);
                    insert(db, "verses_content", "docid", ++glyph, "c0sura", String.valueOf(run[0]), "c1ayah", String.valueOf(ayah), "c2text", text);
                }
            }
        }
        helper.close();
    }

    private static void insert(SupportSQLiteDatabase db, String table, Object... columnsAndValues) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            Object value = columnsAndValues[i + 1];
            if (value instanceof Integer) {
                values.put((String) columnsAndValues[i], (Integer) value);
            } else {
                values.put((String) columnsAndValues[i], (String) value);
            }
        }
        db.insert(table, SQLiteDatabase.CONFLICT_NONE, values);
    }

    /** A width x height PNG of one colour. */
    static byte[] png(int width, int height, int red, int green, int blue) throws IOException {
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflated = new DeflaterOutputStream(pixels)) {
            byte[] row = new byte[1 + width * 3];
            for (int x = 0; x < width; x++) {
                row[1 + 3 * x] = (byte) red;
                row[2 + 3 * x] = (byte) green;
                row[3 + 3 * x] = (byte) blue;
            }
            for (int y = 0; y < height; y++) {
                deflated.write(row);
            }
        }
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream fields = new DataOutputStream(header);
        fields.writeInt(width);
        fields.writeInt(height);
        fields.write(new byte[] {8, 2, 0, 0, 0});
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(png, "IHDR", header.toByteArray());
        chunk(png, "IDAT", pixels.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        DataOutputStream out = new DataOutputStream(png);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeInt(data.length);
        out.write(typeBytes);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }
}
