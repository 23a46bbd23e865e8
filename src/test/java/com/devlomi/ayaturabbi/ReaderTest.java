/*
 * Drives the page reader through MainActivity under Robolectric, with the sample data installed
 * before each test so the app starts straight on the reader. Each test acts through the real views
 * and the fragment's view model, then idles the main looper through TestSupport until the live
 * data and the pager's current row have settled. The helpers fetch the fragment again after every
 * start, navigation or swipe, so they never work on an earlier instance's view. Persistence is
 * checked by restarting the activity from scratch and by reading the bookmark database directly.
 */
package com.devlomi.ayaturabbi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.devlomi.ayaturabbi.ui.main.MainActivity;
import com.devlomi.ayaturabbi.ui.quran_page.QuranPageFragment;
import com.warkiz.tickseekbar.TickSeekBar;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The page reader, driven from the app's start on the sample pages 1-4. */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
    /**
     * Replaced on each restart, so the helpers always go through app.get() rather than keeping an
     * activity.
     */
    private ActivityController<MainActivity> app;
    /**
     * Reassigned by shown() after every start, navigation or swipe, so it never refers to the
     * fragment of an earlier start.
     */
    private QuranPageFragment reader;

    @Before
    public void setUp() throws Exception {
        // Installing the data first marks the download as finished, so start() lands on the reader
        // instead of the download screen, as StartTest checks.
        TestSupport.installData();
        app = TestSupport.start();
        shown();
    }

    /** Waits for the reader's page: its bookmark state and image. */
    private void shown() {
        reader = (QuranPageFragment) TestSupport.screen(app.get());
        // All three must hold before a test reads the page: the bookmark value arrives from
        // background work, the pager's row exists only once the adapter has bound it, and the
        // image comes after that; a null page() short-circuits so image() is never called on a
        // missing row.
        TestSupport.idleUntil(() -> reader.getViewModel().bookmarkLiveData.getValue() != null && page() != null
                && image().getDrawable() != null);
    }

    /** Leaves the app (onPause saves the reader's state) and starts it anew. */
    private void restart() {
        // Passing through pause is what lets the reader save its page, colour and zoom; destroy
        // then drops the activity, so the next start can only show persisted state.
        app.pause().stop().destroy();
        app = TestSupport.start();
        shown();
    }

    /** Opens the reader anew with an argument, as the index, search and bookmarks do. */
    private void open(String key, int value) {
        // Goes to the index first so that navigate() runs from there, as a real pick from the
        // index would.
        view(R.id.btn_index).performClick();
        TestSupport.idle();
        Bundle args = new Bundle();
        args.putInt(key, value);
        // The tests pass EXTRA_PAGE_NUMBER with a 1-based page, or EXTRA_SURAH_NUMBER; for
        // example, page 2 lands on pager index 1.
        NavHostFragment.findNavController(TestSupport.screen(app.get())).navigate(R.id.action_suras_to_quranPageFragment, args);
        TestSupport.idle();
        shown();
    }

    private void back() {
        // Goes through the dispatcher so registered back callbacks run as they would on a real
        // back press; the picker test relies on that.
        app.get().getOnBackPressedDispatcher().onBackPressed();
        TestSupport.idle();
    }

    /**
     * The colour is 1-based: pick(1) clicks the picker's first child. In the tests, 1 gives dark
     * gray, 2 beige and 4 dark blue.
     */
    private void pick(int colour) {
        ((ViewGroup) view(R.id.color_picker_layout)).getChildAt(colour - 1).performClick();
        TestSupport.idle();
    }

    private TickSeekBar zoom() {
        // Each call opens a new zoom dialog and leaves it showing; TestSupport.dialog() returns
        // the latest one.
        view(R.id.btn_zoom).performClick();
        return TestSupport.dialog().findViewById(R.id.seekbar);
    }

    private ViewPager2 pager() {
        return view(R.id.view_pager);
    }

    /** The row of the page the pager shows. */
    private View page() {
        // ViewPager2 keeps its RecyclerView as child 0; the holder is null until the current
        // position has been bound, which shown() waits out.
        RecyclerView.ViewHolder row = ((RecyclerView) pager().getChildAt(0))
                .findViewHolderForAdapterPosition(pager().getCurrentItem());
        return row == null ? null : row.itemView;
    }

    private ImageView image() {
        return page().findViewById(R.id.img_quran);
    }

    private String label(int id) {
        return ((TextView) page().findViewById(id)).getText().toString();
    }

    private int textColor() {
        return ((TextView) page().findViewById(R.id.page_number_text)).getCurrentTextColor();
    }

    private void swipeTo(int index) {
        // false skips the smooth scroll so the page changes in one step; shown() then waits for
        // the new row and its bookmark state.
        pager().setCurrentItem(index, false);
        shown();
    }

    private <T extends View> T view(int id) {
        return reader.requireView().findViewById(id);
    }

    private int icon() {
        // The shadow records which drawable resource the icon was created from, so the bookmark
        // state is checked without comparing bitmaps.
        return shadowOf(((ImageView) view(R.id.btn_bookmark_page)).getDrawable()).getCreatedFromResId();
    }

    private int background() {
        // Relies on the reader's root background being a plain ColorDrawable, so it can be
        // compared with resource colours.
        return ((ColorDrawable) reader.requireView().getBackground()).getColor();
    }

    private int color(int res) {
        return TestSupport.context().getColor(res);
    }

    /** The options panel's offset after its slide (0 = shown). */
    private float panel() {
        // 300 ms of looper time lets the panel's slide finish before the offset is read; a
        // positive offset means it sits hidden below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return view(R.id.options_menu_panel).getTranslationY();
    }

    private String surah(int number) {
        // The number is 1-based against the array: surah(1) reads index 0.
        return TestSupport.context().getResources().getStringArray(R.array.surah_names)[number - 1];
    }

    private void awaitBookmark(boolean state) {
        // Boolean.equals makes a still-null value count as not yet loaded, instead of failing on
        // unboxing.
        TestSupport.idleUntil(() -> Boolean.valueOf(state).equals(reader.getViewModel().bookmarkLiveData.getValue()));
    }

    /** The Bookmark rows ("page surah", comma-separated; null if none) in the app's database. */
    private String bookmarks() {
        // Opens the app's database file read-only, so the check sees what was written without
        // going through Room.
        String path = TestSupport.context().getDatabasePath("bookmark").getPath();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY)) {
            // group_concat yields NULL when there are no rows, and stringForQuery returns that as
            // null; a single bookmark on page 1 reads "1 " followed by the first surah's name.
            return DatabaseUtils.stringForQuery(db, "SELECT group_concat(pageNumber || ' ' || surahName) FROM Bookmark", null);
        }
    }

    /** Long-press on the bookmark button, page, OK. */
    private void jump(String page) {
        // Cleared first so that a toast from an earlier jump cannot satisfy the refusal check.
        ShadowToast.reset();
        // The long press opens the jump dialog, whose custom view is the EditText that the number
        // is typed into.
        view(R.id.btn_bookmark_page).performLongClick();
        MaterialDialog dialog = TestSupport.dialog();
        ((EditText) DialogCustomViewExtKt.getCustomView(dialog)).setText(page);
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        TestSupport.idle();
    }

    /** Shares with the dialog's choice: what the app started (null if nothing within 1 s). */
    private Intent share(int choice) {
        // Drops earlier started activities, so only the one this share triggers is returned.
        shadowOf(app.get()).clearNextStartedActivities();
        view(R.id.btn_share).performClick();
        TestSupport.dialog().findViewById(choice).performClick();
        // The share may finish off the main thread, so the looper is idled in a loop for up to one
        // second of wall time; null after that means nothing was started.
        long end = System.currentTimeMillis() + 1000;
        while (shadowOf(app.get()).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            TestSupport.idle();
        }
        return shadowOf(app.get()).getNextStartedActivity();
    }

    @Test
    public void readPages_showsLabelledPages_swipes_tapTogglesThePanel() {
        // 604 rows, one per page, with page N at index N-1.
        assertEquals(604, pager().getAdapter().getItemCount());
        assertEquals("1", label(R.id.page_number_text));
        assertTrue(label(R.id.surah_name_text).contains(surah(1)));
        assertTrue(label(R.id.juzoa_number_text).contains("1"));
        swipeTo(1);
        assertEquals(1, (int) reader.getViewModel().currentIndex.getValue());
        assertEquals("2", label(R.id.page_number_text));
        // The panel starts hidden; its offset is kept so the second tap can be checked to return
        // it exactly there.
        float hidden = panel();
        assertTrue(hidden > 0);
        page().performClick();
        assertEquals(0f, panel(), 0f);
        page().performClick();
        assertEquals(hidden, panel(), 0f);
    }

    @Test
    public void readPages_opensAtTheSavedPage_aPage_andASurahsFirstPage() {
        // Index 2 is page 3; restart must bring the pager back to it from saved state.
        swipeTo(2);
        restart();
        assertEquals(2, pager().getCurrentItem());
        open("EXTRA_PAGE_NUMBER", 2);
        assertEquals(1, pager().getCurrentItem());
        // Surah 3 opens on page 4 (index 3) after its data loads, so the test waits for the index
        // before calling shown().
        open("EXTRA_SURAH_NUMBER", 3);
        TestSupport.idleUntil(() -> pager().getCurrentItem() == 3);
        shown();
        assertEquals("4", label(R.id.page_number_text));
    }

    @Test
    public void bookmark_toggleSavesAndRemovesTheRow_andFlipsTheIcon() {
        // Each click toggles; the row written holds the page and its first surah.
        view(R.id.btn_bookmark_page).performClick();
        awaitBookmark(true);
        assertEquals("1 " + surah(1), bookmarks());
        assertEquals(R.drawable.ic_bookmark_white_24dp, icon());
        view(R.id.btn_bookmark_page).performClick();
        awaitBookmark(false);
        assertNull(bookmarks());
        assertEquals(R.drawable.ic_bookmark_border_24, icon());
    }

    @Test
    public void jump_goodNumberMovesThePager_badNumbersAreRefused() {
        // 605 is past the last page and "2a" is not a number; both must show the same toast and
        // leave the pager on index 0.
        for (String bad : new String[] {"605", "2a"}) {
            jump(bad);
            assertEquals(TestSupport.context().getString(R.string.jump_invalid_page), ShadowToast.getTextOfLatestToast());
            assertEquals(bad, 0, pager().getCurrentItem());
        }
        // The last page is accepted: 604 maps to index 603.
        jump("604");
        assertEquals(603, pager().getCurrentItem());
    }

    @Test
    public void colour_changesBackgroundAndText_andIsKept() {
        assertEquals(color(R.color.white), background());
        view(R.id.btn_color).performClick();
        assertEquals(View.VISIBLE, view(R.id.color_picker_layout).getVisibility());
        // A dark gray background turns the page text white; restart checks that both come back
        // from saved state.
        pick(1);
        assertEquals(color(R.color.dkgray), background());
        assertEquals(color(R.color.white), textColor());
        restart();
        assertEquals(color(R.color.dkgray), background());
        assertEquals(color(R.color.white), textColor());
    }

    @Test
    public void zoom_stepScalesThePage_andIsKept() {
        assertEquals(1f, image().getScaleX(), 0f);
        // The asserts pin the mapping: progress 50 gives scale 1.05, and in another test 100 gives
        // 1.1.
        zoom().setProgress(50);
        TestSupport.idle();
        assertEquals(1.05f, image().getScaleX(), 0f);
        restart();
        assertEquals(1.05f, image().getScaleY(), 0f);
        // The reopened dialog must show the saved progress, not 0.
        assertEquals(50, zoom().getProgress());
    }

    @Test
    public void share_asTextSendsThePagesAyahs_asImageChoosesAFileProviderUri() {
        // At index 2 (page 3), the text share must carry that page's verse lines in order; the
        // image share must wrap a SEND intent in a chooser.
        swipeTo(2);
        Intent text = share(R.id.text_scroll);
        assertEquals(Intent.ACTION_SEND, text.getAction());
        String ayahs = text.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(ayahs.startsWith("آية تجريبية 6 من سورة 2 (6)\n") && ayahs.endsWith("10 من سورة 2 (10)"));
        Intent chooser = share(R.id.text_gallery);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Without the read grant, the receiving app could not open the FileProvider URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file name pads the 1-based page to three digits: index 2 gives page003.png.
        assertEquals("content://com.devlomi.ayaturabbi.provider/quran_images/page003.png", uri.toString());
    }

    // The rules and error paths the reader rests on.

    @Test
    public void bookmarkIcon_followsThePageShown() {
        // Only page 1 is bookmarked; the icon must follow each page shown, including after a jump
        // back to page 1.
        view(R.id.btn_bookmark_page).performClick();
        awaitBookmark(true);
        swipeTo(1);
        awaitBookmark(false);
        assertEquals(R.drawable.ic_bookmark_border_24, icon());
        jump("1");
        awaitBookmark(true);
        assertEquals(R.drawable.ic_bookmark_white_24dp, icon());
    }

    @Test
    public void rowsBoundLater_followColourAndScale_lightColoursDropTheWhiteFilter() {
        // Colour and zoom are changed while row 0 is shown; the rows bound after swiping to index
        // 3 must still take up both.
        view(R.id.btn_color).performClick();
        pick(4);
        zoom().setProgress(100);
        swipeTo(3);
        assertEquals(color(R.color.dkblue), background());
        assertEquals(color(R.color.white), textColor());
        // A dark background keeps a colour filter on the page image; beige (pick 2) must remove it
        // and turn the text black.
        assertNotNull(image().getColorFilter());
        assertEquals(1.1f, image().getScaleX(), 0f);
        pick(2);
        assertEquals(color(R.color.beige), background());
        assertEquals(color(R.color.black), textColor());
        assertNull(image().getColorFilter());
    }

    /** The observers on the rows' scale and colour live data, read from LiveData's own map. */
    private int rowObservers() throws Exception {
        // Reads LiveData's private observer map by reflection, since LiveData exposes only whether
        // it has observers, not how many.
        Field field = LiveData.class.getDeclaredField("mObservers");
        field.setAccessible(true);
        return ((SafeIterableMap<?, ?>) field.get(reader.getViewModel().scaleLiveData)).size()
                + ((SafeIterableMap<?, ?>) field.get(reader.getViewModel().isDarkBackground)).size();
    }

    @Test
    public void rowsReboundBySwipesBackAndForth_addNoObservers() throws Exception {
        // Goes out to index 8 and back to 0. The count is taken at step 7 (index 8); rebinding
        // rows on the way back must add no observers.
        int[] path = {1, 2, 3, 4, 5, 6, 7, 8, 7, 6, 5, 4, 3, 2, 1, 0};
        int observers = 0;
        for (int step = 0; step < path.length; step++) {
            pager().setCurrentItem(path[step], false);
            TestSupport.idle();
            if (step == 7) {
                observers = rowObservers();
            }
        }
        assertEquals(observers, rowObservers());
    }

    @Test
    public void share_ofAPageWithoutVersesOrImage_sendsNothing() {
        // Page 5 lies beyond the sample pages, so it has no verses or image, and neither share
        // option may start an activity.
        jump("5");
        assertNull(share(R.id.text_scroll));
        assertNull(share(R.id.text_gallery));
    }

    @Test
    public void backToTheReader_keepsItsPage_reSendsNoShare_reopensNoDialog() {
        // Puts the reader on a page other than the default, fires a share, and opens and dismisses
        // a dialog, so the return can be checked to replay neither.
        open("EXTRA_PAGE_NUMBER", 2);
        swipeTo(2);
        share(R.id.text_scroll);
        zoom();
        TestSupport.dialog().dismiss();
        // Counts the dialogs shown so far; any dialog reopened on return would raise it.
        int dialogs = ShadowDialog.getShownDialogs().size();
        List<?> pages = (List<?>) reader.getViewModel().pages.getValue();
        view(R.id.btn_index).performClick();
        TestSupport.idle();
        back();
        shown();
        assertEquals(2, pager().getCurrentItem());
        assertEquals(604, pages.size());
        // The same list instance shows the view model survived the trip without reloading the
        // pages.
        assertSame(pages, reader.getViewModel().pages.getValue());
        assertNull(shadowOf(app.get()).getNextStartedActivity());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void backToTheReader_firstTapAndColourClickShowThePanels_backClosesThePicker() {
        // Shows the panel and opens the colour picker before leaving.
        page().performClick();
        view(R.id.btn_color).performClick();
        view(R.id.btn_index).performClick();
        TestSupport.idle();
        back();
        shown();
        // On return the panel starts hidden again, and one tap must show it.
        assertTrue(panel() > 0);
        page().performClick();
        assertEquals(0f, panel(), 0f);
        view(R.id.btn_color).performClick();
        assertEquals(View.VISIBLE, view(R.id.color_picker_layout).getVisibility());
        // With the picker open, back closes the picker and keeps the activity instead of leaving
        // the app.
        back();
        assertEquals(View.GONE, view(R.id.color_picker_layout).getVisibility());
        assertFalse(app.get().isFinishing());
    }
}
