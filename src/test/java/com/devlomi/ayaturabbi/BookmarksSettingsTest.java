/*
 * Robolectric tests that drive MainActivity from its start, covering the bookmarks list reached
 * from the reader and the settings screen with its keep-screen-on switch and five outside links.
 * Each test installs the sample data first and starts the activity through TestSupport. Before
 * asserting, a test waits with idleUntil for background work such as database reads and list
 * diffs. Bookmarks are read and written through the component's BookmarkDao, wrapped in
 * TestSupport.call.
 */
package com.devlomi.ayaturabbi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.devlomi.ayaturabbi.db.bookmark.BookmarkDao;
import com.devlomi.ayaturabbi.ui.main.MainActivity;
import com.devlomi.ayaturabbi.ui.quran_page.QuranPageFragment;
import com.devlomi.ayaturabbi.ui.settings.SettingsFragment;
import com.google.android.material.switchmaterial.SwitchMaterial;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The bookmarks list and the settings, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class BookmarksSettingsTest {
    /**
     * Reassigned after a recreation, so lockSwitch looks up the switch on the current activity's
     * screen.
     */
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // With the data already installed, the app starts in the reader instead of on the download
        // screen.
        TestSupport.installData();
    }

    @Test
    public void bookmarksAreListedOpenTheirPageAndAreDeletedOnYes() throws Exception {
        TestSupport.call(() -> {
            // This bookmark goes straight into the database before the app starts, so it must
            // appear with no UI action.
            dao().saveBookmarkByPageNumber(3, "Al-Baqarah", "note three");
            return null;
        });
        activity = TestSupport.start().get();
        QuranPageFragment reader = (QuranPageFragment) TestSupport.screen(activity);
        // Waits until the reader reports that page 1 is not bookmarked, so the tap below turns the
        // bookmark on rather than off.
        TestSupport.idleUntil(() -> reader.getViewModel().bookmarkLiveData.getValue() == Boolean.FALSE);
        TestSupport.tap(activity, R.id.btn_bookmark_page);
        TestSupport.idleUntil(() -> reader.getViewModel().bookmarkLiveData.getValue() == Boolean.TRUE);

        TestSupport.tap(activity, R.id.btn_bookmarks);
        RecyclerView list = TestSupport.screen(activity).getView().findViewById(R.id.recyclerView);
        // Two rows are expected: the page 1 bookmark made by the tap and the page 3 one written to
        // the database.
        TestSupport.idleUntil(() -> list.getChildCount() == 2);
        // Newest first: page 1 (saved in the reader), then page 3 with its note.
        assertEquals("1", text(list.getChildAt(0), R.id.rowNumber));
        assertEquals("3", text(list.getChildAt(1), R.id.rowNumber));
        assertEquals("Al-Baqarah", text(list.getChildAt(1), R.id.rowTitle));
        assertEquals("note three", text(list.getChildAt(1), R.id.rowText));

        // The delete button asks; yes deletes the bookmark from the list and the database.
        list.getChildAt(0).findViewById(R.id.deleteButton).performClick();
        // The delete asks through a MaterialDialog, and its positive button confirms.
        DialogActionExtKt.getActionButton(TestSupport.dialog(), WhichButton.POSITIVE).performClick();
        TestSupport.idleUntil(() -> list.getChildCount() == 1);
        assertEquals("3", text(list.getChildAt(0), R.id.rowNumber));
        // Checks the database as well as the list: page 1 is gone and page 3 is kept.
        assertFalse(TestSupport.call(() -> dao().checkIfHasBookmarkByPageNumber(1)));
        assertTrue(TestSupport.call(() -> dao().checkIfHasBookmarkByPageNumber(3)));

        // A row opens the reader at its page.
        list.getChildAt(0).performClick();
        TestSupport.idle();
        QuranPageFragment opened = (QuranPageFragment) TestSupport.screen(activity);
        // The current index counts from 0, so the page 3 bookmark shows as index 2.
        assertEquals(Integer.valueOf(2), opened.getViewModel().currentIndex.getValue());
    }

    @Test
    public void settingsShowVersionKeepScreenOnAndOpenTheFiveLinks() {
        activity = TestSupport.start().get();
        // Never saved: keep-screen-on is on.
        assertTrue(TestSupport.keepsScreenOn(activity));
        TestSupport.tap(activity, R.id.btn_settings);
        SettingsFragment settings = (SettingsFragment) TestSupport.screen(activity);
        View view = settings.getView();
        assertEquals("1.0.3", ((TextView) view.findViewById(R.id.versionText)).getText().toString());
        SwitchMaterial lock = lockSwitch();
        assertTrue(lock.isChecked());

        // Switching off must change the window at once and be saved. The getBoolean default is the
        // opposite of the expected value, so each check proves the stored value rather than the
        // default.
        lock.performClick();
        TestSupport.idle();
        assertFalse(TestSupport.keepsScreenOn(activity));
        assertFalse(TestSupport.settings().getBoolean("prevent_screen_lock", true));
        lock.performClick();
        TestSupport.idle();
        assertTrue(TestSupport.keepsScreenOn(activity));
        assertTrue(TestSupport.settings().getBoolean("prevent_screen_lock", false));

        // The five option views are paired by index with the data string their VIEW intent must
        // carry; the first link is built from the package name.
        int[] options = {R.id.optionOne, R.id.optionTwo, R.id.optionThree, R.id.optionFour, R.id.optionFive};
        String[] links = {"https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                "https://play.google.com/store/search?q=quran&c=apps", "https://quran.com", "https://tanzil.net",
                "https://www.apache.org/licenses/LICENSE-2.0"};
        for (int i = 0; i < options.length; i++) {
            view.findViewById(options[i]).performClick();
            // Robolectric records started activities instead of launching them, so each click's
            // intent is read back in order.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(links[i], intent.getDataString());
        }
    }

    @Test
    public void savedKeepScreenStateHoldsAtStartAndAcrossRecreation() {
        // commit writes synchronously, so the saved false is in place before the activity reads it
        // at start.
        TestSupport.settings().edit().putBoolean("prevent_screen_lock", false).commit();
        ActivityController<MainActivity> controller = TestSupport.start();
        activity = controller.get();
        assertFalse(TestSupport.keepsScreenOn(activity));
        TestSupport.tap(activity, R.id.btn_settings);
        assertFalse(lockSwitch().isChecked());
        lockSwitch().performClick();
        // A configuration change (rotation) rebuilds the screen, which must keep the new state.
        controller.recreate();
        TestSupport.idle();
        // recreate makes a new activity instance, so the field is refreshed before lockSwitch and
        // keepsScreenOn read it.
        activity = controller.get();
        assertTrue(lockSwitch().isChecked());
        assertTrue(TestSupport.keepsScreenOn(activity));
        assertTrue(TestSupport.settings().getBoolean("prevent_screen_lock", false));
    }

    private SwitchMaterial lockSwitch() {
        return TestSupport.screen(activity).getView().findViewById(R.id.preventScreenLockSwitch);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static BookmarkDao dao() {
        // The provider's get returns an untyped value, hence the cast; the tests use this DAO both
        // to seed bookmarks and to check them.
        return (BookmarkDao) TestSupport.component().bookmarkDaoProvider.get();
    }
}
