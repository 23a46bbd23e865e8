/*
 * Robolectric tests of the surah index, its page and juz jump dialogs, and the verse search, each
 * starting from the reader on the installed sample data. Lists are filled asynchronously, so the
 * helpers wait for an adapter count and then measure and lay the screen out at 1080 by 1920 so
 * that view holders exist before rows are read. waitFor swallows the timeout, letting the
 * assertion that follows report the actual value. assertReaderAt waits the same way, because the
 * reader's pager can still move after the reader is shown. The search tests also read
 * SearchViewModel's job and results directly, to check literal matching and that a superseded
 * search never replaces newer results.
 */
package com.devlomi.ayaturabbi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.devlomi.ayaturabbi.ui.main.MainActivity;
import com.devlomi.ayaturabbi.ui.quran_page.QuranPageFragment;
import com.devlomi.ayaturabbi.ui.search.SearchFragment;
import com.devlomi.ayaturabbi.ui.search.SearchViewModel;
import com.devlomi.ayaturabbi.ui.suras.SurasFragment;

import java.util.List;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The surah index, its page/juz jumps and the verse search, on the sample data (surah 1 on page 1,
 * surah 2 on pages 2-3 with ayahs 6-10 on page 3, surah 3 on page 4; each verse says "... <ayah> من سورة <surah>"). */
@RunWith(RobolectricTestRunner.class)
public class IndexSearchTest {
    private MainActivity activity;
    /**
     * The jump dialog opened last; submit and the cancel check act on it.
     */
    private MaterialDialog dialog;

    /** Starts the app (it opens the reader) and taps one of the reader's buttons; returns the new screen's view. */
    private View startAndTap(int readerButton) throws Exception {
        // Installing the data before the start makes the app open the reader rather than the
        // download screen.
        TestSupport.installData();
        activity = TestSupport.start().get();
        return TestSupport.tap(activity, readerButton);
    }

    private static void waitFor(BooleanSupplier condition) {
        try {
            TestSupport.idleUntil(condition);
        } catch (AssertionError timedOut) {
            // the assertion that follows tells what is wrong
        }
    }

    /** Types into the screen's search card and waits for count rows. */
    private static RecyclerView type(View screen, String text, int listId, int count) {
        ((EditText) screen.findViewById(R.id.etSearch)).setText(text);
        // The typed text goes into the failure message, so a wrong count names the query that
        // produced it.
        return rows(screen, listId, count, "'" + text + "'");
    }

    /** Waits (lists are diffed off the main thread) for count rows, then lays the screen out so they are bound. */
    private static RecyclerView rows(View screen, int listId, int count, String what) {
        RecyclerView list = screen.findViewById(listId);
        waitFor(() -> list.getAdapter().getItemCount() == count);
        assertEquals("rows for " + what, count, list.getAdapter().getItemCount());
        // Without a layout pass the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static CharSequence text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText();
    }

    /** Opens a jump dialog with one of the index's buttons; returns its number field. */
    private EditText jumpDialog(View index, int button) {
        index.findViewById(button).performClick();
        dialog = TestSupport.dialog();
        // The dialog's custom view is the number field itself.
        return (EditText) DialogCustomViewExtKt.getCustomView(dialog);
    }

    private void submit(EditText field, String number) {
        field.setText(number);
        // A refused number keeps the dialog open and sets an error on the field; an accepted one
        // navigates to the reader.
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        TestSupport.idle();
    }

    /** The reader is shown again and its pager (which the surah lookup may move later) settles on page. */
    private void assertReaderAt(int page) {
        assertTrue(TestSupport.screen(activity) instanceof QuranPageFragment);
        ViewPager2 pager = TestSupport.screen(activity).requireView().findViewById(R.id.view_pager);
        // Pager items count from 0, so page 50 is item 49.
        waitFor(() -> pager.getCurrentItem() == page - 1);
        assertEquals("reader's page", page, pager.getCurrentItem() + 1);
    }

    @Test
    public void indexListsTheSurahsFiltersAndOpensTheReaderAtOne() throws Exception {
        View index = startAndTap(R.id.btn_index);
        assertTrue(TestSupport.screen(activity) instanceof SurasFragment);

        // With no filter, all 114 surahs are listed.
        RecyclerView list = rows(index, R.id.surahList, 114, "all surahs");
        assertEquals("Al-Fatihah", text(row(list, 0), R.id.rowTitle).toString());
        // A name fragment leaves only the matching surah, shown with its number, 3.
        list = type(index, "Imran", R.id.surahList, 1);
        assertEquals("Al-Imran", text(row(list, 0), R.id.rowTitle).toString());
        assertEquals("3", text(row(list, 0), R.id.rowNumber).toString());

        row(list, 0).performClick();
        TestSupport.idle();
        // Tapping a surah opens the reader at that surah's first page.
        assertReaderAt(4);
    }

    @Test
    public void jumpDialogsOpenTheReaderAtAPageAndAtAJuzsFirstPage() throws Exception {
        View index = startAndTap(R.id.btn_index);
        EditText page = jumpDialog(index, R.id.secondButton);
        assertEquals("Page number (1–604)", page.getHint().toString());
        // 605 is one past the last page, so it is refused and the index screen stays.
        submit(page, "605");
        assertEquals("Enter a page number from 1 to 604", String.valueOf(page.getError()));
        assertTrue(TestSupport.screen(activity) instanceof SurasFragment);
        submit(page, "50");
        assertReaderAt(50);

        // The page jump left the index, so the index is opened again from the reader.
        EditText juz = jumpDialog(TestSupport.tap(activity, R.id.btn_index), R.id.firstButton);
        assertEquals("Juz number (1–30)", juz.getHint().toString());
        submit(juz, "31");
        assertEquals("Enter a juz number from 1 to 30", String.valueOf(juz.getError()));
        submit(juz, "30");
        // The juz jump lands on the first page of juz 30, expected to be 582.
        assertReaderAt(582);
    }

    @Test
    public void searchShowsHighlightedVersesWithSurahAndPageClearsAndOpensTheReader() throws Exception {
        View search = startAndTap(R.id.card_search);
        assertTrue(TestSupport.screen(activity) instanceof SearchFragment);
        View logo = search.findViewById(R.id.imgQuran);

        // Ten hits are expected for this query, and while results show, the logo is hidden.
        RecyclerView list = type(search, "سورة 2", R.id.recyclerView, 10);
        assertEquals(View.GONE, logo.getVisibility());
        // Position 6 is the seventh hit, ayah 7, which lies on page 3.
        View hit = row(list, 6);
        assertEquals("Al-Baqarah", text(hit, R.id.rowTitle).toString());
        assertEquals("7", text(hit, R.id.rowDetails).toString());
        assertEquals("3", text(hit, R.id.rowNumber).toString());
        Spanned verse = (Spanned) text(hit, R.id.rowText);
        // The first colour span must cover exactly the typed query.
        ForegroundColorSpan mark = verse.getSpans(0, verse.length(), ForegroundColorSpan.class)[0];
        assertEquals("سورة 2", verse.subSequence(verse.getSpanStart(mark), verse.getSpanEnd(mark)).toString());

        // Clearing the text empties the list and brings the logo back.
        type(search, "", R.id.recyclerView, 0);
        assertEquals(View.VISIBLE, logo.getVisibility());

        list = type(search, "سورة 2", R.id.recyclerView, 10);
        // Tapping that hit opens the reader at its page, 3.
        row(list, 6).performClick();
        TestSupport.idle();
        assertReaderAt(3);
    }

    @Test
    public void indexFilterKeepsMushafOrderAndBlankTextRestoresAll() throws Exception {
        View index = startAndTap(R.id.btn_index);
        String[] names = activity.getResources().getStringArray(R.array.surah_names);
        // The expected count is computed from the resources' names rather than fixed.
        int withAl = 0;
        for (String name : names) {
            withAl += name.contains("Al-") ? 1 : 0;
        }
        RecyclerView list = type(index, "Al-", R.id.surahList, withAl);
        // Checks at most the first eight rows: their numbers must strictly increase, and each
        // title must be the name at that number.
        for (int i = 0, last = 0; i < Math.min(withAl, 8); i++) {
            int number = Integer.parseInt(text(row(list, i), R.id.rowNumber).toString());
            assertTrue(number > last && names[number - 1].equals(text(row(list, i), R.id.rowTitle).toString()));
            last = number;
        }
        // Text of spaces only counts as blank and restores all 114 surahs.
        type(index, "  ", R.id.surahList, 114);
    }

    @Test
    public void jumpDialogsRefuseEmptyAndOverlongNumbersAndCancelCloses() throws Exception {
        View index = startAndTap(R.id.btn_index);
        for (int button : new int[] {R.id.secondButton, R.id.firstButton}) {
            EditText field = jumpDialog(index, button);
            // An empty field and an eleven-digit number, which exceeds an int, must both be
            // refused by both dialogs.
            for (String bad : new String[] {"", "99999999999"}) {
                // The error is cleared on each try, so a leftover error from the previous one
                // cannot pass the check.
                field.setError(null);
                submit(field, bad);
                assertTrue("refused '" + bad + "'", String.valueOf(field.getError()).startsWith("Enter a"));
            }
            // The negative button closes the dialog and stays on the index.
            DialogActionExtKt.getActionButton(dialog, WhichButton.NEGATIVE).performClick();
            TestSupport.idle();
            assertTrue(!dialog.isShowing() && TestSupport.screen(activity) instanceof SurasFragment);
        }
    }

    @Test
    public void searchMatchesTheTextLiterallyAndAStaleSearchNeverLandsAfterANewerText() throws Exception {
        View search = startAndTap(R.id.card_search);
        // The view model is read directly, to reach its job and raw results rather than the list.
        SearchViewModel model = (SearchViewModel) ((SearchFragment) TestSupport.screen(activity)).viewModel.getValue();
        EditText field = search.findViewById(R.id.etSearch);
        // In SQL LIKE, '%' is a wildcard; an empty result shows the search treats it as a literal
        // character.
        field.setText("%");
        // Waits on the job itself, since an empty result gives no row count to wait for.
        waitFor(model.searchJob::isCompleted);
        TestSupport.idle();
        assertEquals("'%' is no wildcard", List.of(), model.searchResults.getValue());

        // For each newer text, a surah 2 search is started and replaced at once. After the
        // replaced job finishes, the results must still be those of the newer text: none for blank
        // and 4 for the other query.
        for (String newer : new String[] {"", "سورة 3"}) {
            field.setText("سورة 2");
            // Kept so the test can wait until the replaced search has finished; isCompleted is
            // true whether the job ended or was cancelled.
            Job stale = model.searchJob;
            type(search, newer, R.id.recyclerView, newer.isEmpty() ? 0 : 4);
            waitFor(stale::isCompleted);
            TestSupport.idle();
            assertEquals("hits after '" + newer + "'", newer.isEmpty() ? 0 : 4, ((List<?>) model.searchResults.getValue()).size());
        }
    }
}
