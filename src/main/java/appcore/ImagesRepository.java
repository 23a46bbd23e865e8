/*
 * Juz and surah lookups are static linear scans over the two ascending start-page tables, and
 * image paths come from the LocalSource passed in. getPageTitleByPageNumber and getPages index the
 * surah_names string array by surah number minus one, so that array must hold at least 114 names
 * in surah order.
 */
package appcore;

import android.content.Context;

import app.di.LocalSource;
import app.quran.page.QuranPageItem;

import com.devlomi.ayaturabbi.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The 604 pages of the mushaf: each page's image file, surah and juz. The surah and juz of a page
 * come from the standard tables of the 604-page mushaf below, so no database is needed.
 */
public final class ImagesRepository {
    public static final int PAGE_COUNT = 604;

    /** The first page of each juz, juz 1 at index 0. */
    public static final int[] JUZ_START_PAGES = {1, 22, 42, 62, 82, 102, 121, 142, 162, 182, 201, 222, 242, 262,
            282, 302, 322, 342, 362, 382, 402, 422, 442, 462, 482, 502, 522, 542, 562, 582};

    /** The first page of each surah, surah 1 at index 0. */
    public static final int[] SURAH_START_PAGES = {1, 2, 50, 77, 106, 128, 151, 177, 187, 208, 221, 235, 249, 255,
            262, 267, 282, 293, 305, 312, 322, 332, 342, 350, 359, 367, 377, 385, 396, 404, 411, 415, 418, 428, 434,
            440, 446, 453, 458, 467, 477, 483, 489, 496, 499, 502, 507, 511, 515, 518, 520, 523, 526, 528, 531, 534,
            537, 542, 545, 549, 551, 553, 554, 556, 558, 560, 562, 564, 566, 568, 570, 572, 574, 575, 577, 578, 580,
            582, 583, 585, 586, 587, 587, 589, 590, 591, 591, 592, 593, 594, 595, 595, 596, 596, 597, 597, 598, 598,
            599, 599, 600, 600, 601, 601, 601, 602, 602, 602, 603, 603, 603, 604, 604, 604};

    public final Context context;
    public final LocalSource imagesSource;

    public ImagesRepository(Context context, LocalSource imagesSource) {
        this.context = context;
        this.imagesSource = imagesSource;
    }

    /** The juz (1..30) a page belongs to. */
    public static int getJuzNumber(int pageNumber) {
        int juz = 1;
        // Counts the juz starts at or before the page: page 22 passes 22 and stops at 42, giving
        // 2. Page 604 gives 30 and page 0 gives 1.
        while (juz < JUZ_START_PAGES.length && JUZ_START_PAGES[juz] <= pageNumber) {
            juz++;
        }
        return juz;
    }

    /** The surah a page opens with (1..114): the first surah starting on it, else the one running on from before. */
    public static int getSurahNumber(int pageNumber) {
        int surah = 1;
        // Stops at the first start page at or after the page: for page 3 it stops at 50, with
        // surah at 2.
        while (surah < SURAH_START_PAGES.length && SURAH_START_PAGES[surah] < pageNumber) {
            surah++;
        }
        // A surah that starts exactly on the page wins: page 50 gives 3 and page 3 gives 2. Page
        // 587, where two surahs start, gives the first of them, 82.
        return surah < SURAH_START_PAGES.length && SURAH_START_PAGES[surah] == pageNumber ? surah + 1 : surah;
    }

    /** The name of the surah a page opens with. */
    public String getPageTitleByPageNumber(int pageNumber) {
        // Pages outside 1..604 still give surah 1 or 114, so the index stays in range.
        return context.getResources().getStringArray(R.array.surah_names)[getSurahNumber(pageNumber) - 1];
    }

    public File getPageImageFile(int pageNumber) {
        return imagesSource.pageImageFile(pageNumber);
    }

    /** One item per page, page 1 first, with its image path, numbers in the user's digits, surah name and juz. */
    public ArrayList<QuranPageItem> getPages() {
        String[] surahNames = context.getResources().getStringArray(R.array.surah_names);
        // Sized for all 604 pages up front.
        ArrayList<QuranPageItem> pages = new ArrayList<>(PAGE_COUNT);
        for (int page = 1; page <= PAGE_COUNT; page++) {
            int juz = getJuzNumber(page);
            // Default-locale formatting, unlike the Locale.US image names, so the displayed digits
            // may differ from the ones in the path.
            String juzText = String.format(Locale.getDefault(), "%d", juz);
            pages.add(new QuranPageItem(getPageImageFile(page).getAbsolutePath(), page,
                    String.format(Locale.getDefault(), "%d", page), surahNames[getSurahNumber(page) - 1], juz, juzText,
                    juzText));
        }
        return pages;
    }
}
