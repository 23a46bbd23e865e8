/*
 * Robolectric tests of the first-run data download. Each test starts the app with no data, answers
 * the download dialog, runs the started DownloadService by hand through
 * TestSupport.runStartedService, and waits for the service to stop itself. Objects are served from
 * a local folder: serveSample returns one holding quran_files/data_320.zip, while pointing
 * FirebaseStorage.ROOT_PROPERTY at an empty folder makes the object missing. The storage.delayMs
 * property slows the transfer so progress and a cancel can be observed. The checks cover the
 * screen's views, notification id 2, the installed files, the files_downloaded setting, and the
 * cache, where no zip or extract folder may remain.
 */
package com.devlomi.ayaturabbi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.databinding.FragmentDownloadDataBinding;
import app.download.QuranDataDownloader;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.devlomi.ayaturabbi.ui.download.DownloadFragment;
import com.devlomi.ayaturabbi.ui.download.DownloadService;
import com.devlomi.ayaturabbi.ui.main.MainActivity;
import com.devlomi.ayaturabbi.ui.quran_page.QuranPageFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import storage.FirebaseStorage;

/** The data download from the storage stand-in, its cancel and its failures. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    private MainActivity activity;

    /**
     * Runs both before and after each test, because the static events LiveData and the system
     * properties outlive a test; a leftover event or storage root would otherwise leak into the
     * next one.
     */
    @Before
    @After
    public void forgetTheLastDownload() {
        // The service's state is static (it outlives screens), so each test starts and ends without one.
        DownloadService.events.setValue(null);
        System.clearProperty(FirebaseStorage.ROOT_PROPERTY);
        System.clearProperty("storage.delayMs");
    }

    /** Starts the app on its first run and accepts (or declines) the download dialog. */
    private void startAndAnswer(WhichButton answer) {
        activity = TestSupport.start().get();
        // The first-run question is the latest dialog shown. After its button is clicked, the main
        // looper is drained so the resulting navigation and service start take effect.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogActionExtKt.getActionButton(dialog, answer).performClick();
        TestSupport.idle();
    }

    private FragmentDownloadDataBinding screen() {
        return ((DownloadFragment) TestSupport.screen(activity)).binding;
    }

    /**
     * The tests read notification id 2 as the download's; once it is removed this returns null.
     */
    private static Notification notification() {
        return shadowOf(TestSupport.context().getSystemService(NotificationManager.class)).getNotification(2);
    }

    private static File file(String path) {
        return new File(TestSupport.context().getFilesDir(), path);
    }

    private static File cached(String name) {
        return new File(TestSupport.context().getCacheDir(), name);
    }

    private static boolean downloaded() {
        // Defaults to false when the key was never written, so it reads true only after an
        // install.
        return TestSupport.settings().getBoolean("files_downloaded", false);
    }

    /** Waits for the service to stop and checks that the screen shows the failure. */
    private void assertFailedWith(int text, ServiceController<DownloadService> service) {
        // The download runs off the main thread, so the test idles until the service has stopped
        // itself before reading the screen.
        TestSupport.idleUntil(() -> shadowOf(service.get()).isStoppedBySelf());
        assertEquals(activity.getString(text), screen().tvDownloading.getText().toString());
        assertEquals(View.VISIBLE, screen().btnDownload.getVisibility());
        assertEquals(View.GONE, screen().btnCancel.getVisibility());
        assertEquals(View.GONE, screen().progressDownload.getVisibility());
        assertNull(notification());
        assertFalse(downloaded());
        // data.zip and data_320 are the cached zip and the width-320 extract folder.
        // DownloadCoroutine deletes both in its finally block, whether the download succeeds,
        // fails or is cancelled.
        assertFalse("no partial download is left", cached("data.zip").exists() || cached("data_320").exists());
    }

    @Test
    public void downloadInstallsTheDataShowsProgressAndOpensTheReader() throws Exception {
        TestSupport.serveSample();
        // Slowing the transfer keeps it running long enough for a progress between 0 and 100 to be
        // seen.
        System.setProperty("storage.delayMs", "50");
        // Granting POST_NOTIFICATIONS lets the progress notification be posted and read.
        shadowOf(TestSupport.context()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        startAndAnswer(WhichButton.POSITIVE);
        ServiceController<DownloadService> service = TestSupport.runStartedService();
        // The service must run in the foreground with the data-sync type.
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC, service.get().getForegroundServiceType());
        assertEquals(activity.getString(R.string.download_notification_title),
                notification().extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        TestSupport.idleUntil(() -> notification().extras.getInt(Notification.EXTRA_PROGRESS) > 0);
        // The same percent must then appear as the notification's progress, in its text and on the
        // screen's progress bar.
        int percent = notification().extras.getInt(Notification.EXTRA_PROGRESS);
        assertEquals(100, notification().extras.getInt(Notification.EXTRA_PROGRESS_MAX));
        assertEquals(activity.getString(R.string.quran_information_is_being_downloaded_x, percent),
                notification().extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(percent, screen().progressDownload.getProgress());
        assertEquals(activity.getString(R.string.downloading), screen().tvDownloading.getText().toString());

        TestSupport.idleUntil(() -> shadowOf(service.get()).isStoppedBySelf());
        assertTrue(TestSupport.screen(activity) instanceof QuranPageFragment);
        assertNull(notification());
        assertFalse(cached("data.zip").exists() || cached("data_320").exists());
        assertTrue(downloaded());
        // Width 320 is used throughout, so the page-info database carries the _320 suffix.
        assertTrue(file("db/quran_db.db").length() > 0);
        assertTrue(file("db/ayahinfo_320.db").length() > 0);
        assertTrue(file("quran_images/page001.png").length() > 0);
        assertTrue(file("quran_images/page004.png").length() > 0);
        assertEquals(R.id.files_downloaded, activity.currentDestinationId);
    }

    @Test
    public void cancelMidDownloadStopsTheServiceAndRemovesTheNotification() throws Exception {
        TestSupport.serveSample();
        // A longer delay leaves time to cancel while the transfer is still under way.
        System.setProperty("storage.delayMs", "100");
        startAndAnswer(WhichButton.POSITIVE);
        ServiceController<DownloadService> service = TestSupport.runStartedService();
        TestSupport.idleUntil(() -> screen().progressDownload.getProgress() > 0);
        assertNotNull(notification());

        screen().btnCancel.performClick();
        TestSupport.idle();
        // The cancel button only sends a service intent, which Robolectric records instead of
        // delivering. The test reads the intent back and hands it to the running service with
        // startCommand.
        Intent cancel = shadowOf(TestSupport.context()).getNextStartedService();
        assertEquals("action-cancel-download", cancel.getAction());
        // Flags 0 and start id 2: this is the service's second command after its first start.
        service.withIntent(cancel).startCommand(0, 2);
        TestSupport.idle();

        assertFailedWith(R.string.download_cancelled, service);
        // A cancel in mid-transfer must leave nothing installed.
        assertFalse(file("db/quran_db.db").exists());
    }

    @Test
    public void missingObjectShowsTheErrorAndTheDownloadButton() throws Exception {
        // An empty temporary folder as the storage root means the requested object does not exist.
        System.setProperty(FirebaseStorage.ROOT_PROPERTY, Files.createTempDirectory("empty").toString());
        startAndAnswer(WhichButton.POSITIVE);
        ServiceController<DownloadService> service = TestSupport.runStartedService();

        // A missing object shows the general download error text, not the cancel text.
        assertFailedWith(R.string.download_error, service);
    }

    @Test
    public void theDownloadButtonAsksAgainAfterADeclineAndAfterAFailure() throws Exception {
        startAndAnswer(WhichButton.NEGATIVE);
        // After a decline, the button stays visible so the download can be asked for again.
        assertEquals(View.VISIBLE, screen().btnDownload.getVisibility());
        assertNull("declining starts nothing", shadowOf(TestSupport.context()).getNextStartedService());

        clickDownloadAndAccept(); // nothing is served yet, so this download fails
        // While a download runs, the download button is hidden.
        assertEquals(View.GONE, screen().btnDownload.getVisibility());
        assertFailedWith(R.string.download_error, TestSupport.runStartedService());

        // Serving the sample now lets the second attempt succeed from the same screen.
        TestSupport.serveSample();
        clickDownloadAndAccept();
        TestSupport.runStartedService();
        TestSupport.idleUntil(() -> TestSupport.screen(activity) instanceof QuranPageFragment);
        assertTrue(downloaded());
        assertNull("the download screen is not left behind the reader",
                NavHostFragment.findNavController(TestSupport.screen(activity)).getPreviousBackStackEntry());
    }

    private void clickDownloadAndAccept() {
        screen().btnDownload.performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue("the button asks again", dialog.isShowing());
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        TestSupport.idle();
    }

    @Test
    public void brokenZipFailsAndAnEntryOutsideTheTargetIsRefused() throws Exception {
        File root = TestSupport.serveSample();
        // Replaces the served zip with a few bytes that are not a valid archive, so the transfer
        // succeeds but unzip fails.
        Files.write(new File(root, "quran_files/data_320.zip").toPath(), new byte[] {'P', 'K', 1, 2, 'n', 'o', 't'});
        startAndAnswer(WhichButton.POSITIVE);
        assertFailedWith(R.string.download_error, TestSupport.runStartedService());
        // A failed unzip must leave no page-image folder in the files dir.
        assertFalse(file("quran_images").exists());

        // The second part calls unzip directly, on an archive whose only entry's name climbs out
        // of the target folder.
        File zip = File.createTempFile("slip", ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("../escaped.txt"));
            out.write('x');
        }
        File target = new File(Files.createTempDirectory("slip").toFile(), "target");
        try {
            QuranDataDownloader.unzip(zip.getPath(), target.getPath());
            fail("an entry outside the target dir is extracted");
        } catch (Exception refused) {
            // The refusal message must name the offending entry.
            assertTrue(refused.getMessage().contains("../escaped.txt"));
        }
        // Nothing may be written beside the target folder either.
        assertFalse(new File(target.getParentFile(), "escaped.txt").exists());
    }
}
