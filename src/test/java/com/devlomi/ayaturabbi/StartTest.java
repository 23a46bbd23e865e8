/*
 * Starts MainActivity through TestSupport, with and without installed data, and checks which
 * screen the navigation host shows and the window flags derived from stored settings. The first
 * test runs on an empty app, so it sees the download screen and the width bucket written at first
 * start. The others install data beforehand so the start lands on the reader, then test
 * full-screen mode and round trips from the reader's buttons to other screens and back.
 */
package com.devlomi.ayaturabbi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.ui.UiHelper;

import com.devlomi.ayaturabbi.ui.bookmarks.BookmarksFragment;
import com.devlomi.ayaturabbi.ui.download.DownloadFragment;
import com.devlomi.ayaturabbi.ui.main.MainActivity;
import com.devlomi.ayaturabbi.ui.quran_page.QuranPageFragment;
import com.devlomi.ayaturabbi.ui.search.SearchFragment;
import com.devlomi.ayaturabbi.ui.settings.SettingsFragment;
import com.devlomi.ayaturabbi.ui.suras.SurasFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start and the moves between its screens. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstRunShowsTheDownloadScreen() {
        // No data is installed, so files_downloaded is unset and the start routes to the download
        // screen.
        MainActivity activity = TestSupport.start().get();

        assertTrue(TestSupport.screen(activity) instanceof DownloadFragment);
        assertEquals(R.id.cover_page, activity.currentDestinationId);
        // The width bucket is written at first start from the screen size; Robolectric's 320 px
        // screen gives 320.
        assertEquals(TestSupport.WIDTH, TestSupport.settings().getInt("width", 0));
        assertTrue("prevent_screen_lock defaults to true", TestSupport.keepsScreenOn(activity));
    }

    @Test
    public void laterRunsShowTheReaderFullScreenAndKeepTheStoredSettings() throws Exception {
        TestSupport.installData();
        // commit() writes synchronously, so these values are in place before the start; the width
        // must stay 1024 rather than be recomputed, and the screen lock flag must stay off.
        TestSupport.settings().edit().putInt("width", 1024).putBoolean("prevent_screen_lock", false).commit();

        MainActivity activity = TestSupport.start().get();

        assertTrue(TestSupport.screen(activity) instanceof QuranPageFragment);
        assertEquals(R.id.files_downloaded, activity.currentDestinationId);
        assertNotEquals(0, activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN);
        // The bars came back (a dialog, the lock screen): regaining focus hides them again shortly.
        activity.getWindow().getDecorView().setSystemUiVisibility(0);
        activity.onWindowFocusChanged(true);
        // The hide is posted with a delay, so the looper is advanced by exactly that delay before
        // checking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(UiHelper.HIDE_DELAY_MS));
        assertNotEquals(0, activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN);
        assertEquals("the width bucket is stored once", 1024, TestSupport.settings().getInt("width", 0));
        assertFalse(TestSupport.keepsScreenOn(activity));
    }

    @Test
    public void theReadersButtonsOpenTheOtherScreensAndBackReturns() throws Exception {
        TestSupport.installData();
        MainActivity activity = TestSupport.start().get();
        // Parallel arrays: each button and the screen it must open, in the same order.
        int[] buttons = {R.id.btn_index, R.id.card_search, R.id.btn_bookmarks, R.id.btn_settings};
        Class<?>[] screens = {SurasFragment.class, SearchFragment.class, BookmarksFragment.class, SettingsFragment.class};

        for (int i = 0; i < buttons.length; i++) {
            TestSupport.screen(activity).requireView().findViewById(buttons[i]).performClick();
            TestSupport.idle();
            assertEquals(screens[i], TestSupport.screen(activity).getClass());
            // Off the reader, the full-screen flag must be cleared.
            assertEquals("system UI shows off the reader", 0,
                    activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN);

            // Back must return to the reader before the next button is looked up on it.
            activity.getOnBackPressedDispatcher().onBackPressed();
            TestSupport.idle();
            assertTrue(TestSupport.screen(activity) instanceof QuranPageFragment);
        }
    }
}
