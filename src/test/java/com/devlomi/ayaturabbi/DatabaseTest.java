package com.devlomi.ayaturabbi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.sqlite.SQLiteDatabase;

import app.db.schema.Glyph;
import app.di.AppComponent;

import com.devlomi.ayaturabbi.db.ayahinfo.AyahInfoDao;
import com.devlomi.ayaturabbi.db.bookmark.Bookmark;
import com.devlomi.ayaturabbi.db.bookmark.BookmarkDao;
import com.devlomi.ayaturabbi.db.quran_ar.AyahText;
import com.devlomi.ayaturabbi.db.quran_ar.QuranDao;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The three Room databases, opened through the app's DI on the sample data files (issue 4). */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    @Test
    public void bookmarkIsSavedFoundListedReplacedAndDeleted() throws Exception {
        BookmarkDao dao = (BookmarkDao) component().bookmarkDaoProvider.get();
        List<Bookmark> list = call(() -> {
            dao.saveBookmarkByPageNumber(5, "Al-Baqarah", null);
            Thread.sleep(5);
            dao.saveBookmarkByPageNumber(2, "Al-Fatihah", "a note");
            Thread.sleep(5);
            // One bookmark per page: saving page 5 again replaces it and makes it the newest.
            dao.saveBookmarkByPageNumber(5, "Al-Baqarah", "again");
            return dao.getAllBookmarks();
        });
        assertEquals(2, list.size());
        assertEquals(5, list.get(0).pageNumber);
        assertEquals("again", list.get(0).note);
        assertEquals("Al-Fatihah", list.get(1).surahName);
        assertTrue(list.get(0).timestamp > list.get(1).timestamp);
        assertTrue(call(() -> dao.checkIfHasBookmarkByPageNumber(2)));
        assertFalse(call(() -> dao.checkIfHasBookmarkByPageNumber(3)));

        call(() -> {
            dao.deleteBookmarkByPageNumber(5);
            return null;
        });
        assertFalse(call(() -> dao.checkIfHasBookmarkByPageNumber(5)));
        assertEquals(1, call(dao::getAllBookmarks).size());
    }

    @Test
    public void glyphsGiveASurahsFirstPageAnAyahsPageAndAPagesAyahs() throws Exception {
        TestSupport.installData();
        AyahInfoDao dao = (AyahInfoDao) component().ayahInfoDaoProvider.get();
        assertEquals(Integer.valueOf(2), call(() -> dao.getSuraFirstPage(2)));
        assertEquals(Integer.valueOf(4), call(() -> dao.getSuraFirstPage(3)));
        assertNull(call(() -> dao.getSuraFirstPage(4)));
        assertEquals(Integer.valueOf(3), call(() -> dao.getAyahPage(2, 6)));
        assertNull(call(() -> dao.getAyahPage(2, 11)));
        List<Glyph> glyphs = call(() -> dao.getPageGlyphs(3));
        assertEquals(5, glyphs.size());
        assertEquals(6, glyphs.get(0).ayahNumber);
        assertEquals(10, glyphs.get(4).ayahNumber);
    }

    @Test
    public void quranTextIsSearchedExactlyAndSharedByRange() throws Exception {
        TestSupport.installData();
        QuranDao dao = (QuranDao) component().quranDaoProvider.get();
        List<AyahText> hits = call(() -> dao.search("من سورة 3"));
        assertEquals(4, hits.size());
        assertEquals(3, hits.get(0).sura);
        assertEquals(1, hits.get(0).ayah);
        assertEquals(0, call(() -> dao.search("%")).size());
        // From 1:7 to 2:2, both ends included, across the surah boundary.
        List<AyahText> range = call(() -> dao.getShareText(1, 7, 2, 2));
        assertEquals(3, range.size());
        assertEquals(7, range.get(0).ayah);
        assertEquals(2, range.get(2).sura);
        assertEquals(2, range.get(2).ayah);
        assertEquals("آية تجريبية 2 من سورة 2", range.get(2).text);
    }

    @Test
    public void aPrepackagedFileWithAnotherSchemaIsRefused() throws Exception {
        File file = new File(TestSupport.context().getFilesDir(), "db/quran_db.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE share_text (sura INTEGER)");
        db.close();
        QuranDao dao = (QuranDao) component().quranDaoProvider.get();
        try {
            call(() -> dao.search("x"));
            fail("opened a file with another schema");
        } catch (ExecutionException e) {
            assertTrue(e.getCause().getMessage(), e.getCause().getMessage().contains("Pre-packaged database has an invalid schema"));
        }
    }

    private static AppComponent component() {
        return (AppComponent) ((AyatuRabbiApp) TestSupport.context()).generatedComponent();
    }

    /** Room refuses the main thread: runs the DAO calls on a worker. */
    private static <T> T call(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        return task.get();
    }
}
