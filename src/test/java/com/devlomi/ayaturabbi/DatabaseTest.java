/*
 * Checks that Room refuses a prepackaged database whose schema differs from the expected one. The
 * test writes such a file where the app looks for it, then asks the DI component for the DAO and
 * runs a query. The failure only shows up at that first query, and it comes back as an
 * ExecutionException from TestSupport.call whose cause carries Room's message.
 */
package com.devlomi.ayaturabbi;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.sqlite.SQLiteDatabase;

import com.devlomi.ayaturabbi.db.quran_ar.QuranDao;

import java.io.File;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Room databases, opened through the app's DI on prepackaged files. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    @Test
    public void aPrepackagedFileWithAnotherSchemaIsRefused() throws Exception {
        File file = new File(TestSupport.context().getFilesDir(), "db/quran_db.db");
        // openOrCreateDatabase does not create missing directories, so the db folder is made
        // first.
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        // A single unrelated table is enough to make the schema differ from the one Room expects.
        db.execSQL("CREATE TABLE share_text (sura INTEGER)");
        db.close();
        QuranDao dao = (QuranDao) TestSupport.component().quranDaoProvider.get();
        try {
            // The query is what opens the database, so the schema check fails here rather than
            // when the DAO is obtained.
            TestSupport.call(() -> dao.search("x"));
            fail("opened a file with another schema");
        } catch (ExecutionException e) {
            // The cause's message is also used as the assertion text, so a different failure
            // reports what actually happened.
            assertTrue(e.getCause().getMessage(), e.getCause().getMessage().contains("Pre-packaged database has an invalid schema"));
        }
    }
}
