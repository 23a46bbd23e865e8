package com.devlomi.ayaturabbi.ui.quran_page;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.di.LocalSource;
import app.quran.page.CheckBookmarkPage;
import app.quran.page.QuranPageItem;
import app.quran.page.SharePage;

import appcore.ImagesRepository;

import com.devlomi.ayaturabbi.R;

import java.util.ArrayList;
import java.util.Arrays;

import quranstore.QuranRepository;

import repositories.DataRepository;

/**
 * The reader's state: the pages, the current page index (0-based), its bookmark state, the page
 * background colour (1 DKGRAY, 2 BEIGE, 3 WHITE, 4 DKBLUE) and scale, and the share requests.
 * The colour, scale and index start from the "settings" preferences the fragment saves on pause.
 */
public final class QuranPageViewModel extends ViewModel {
    /** The page scales of the zoom seek bar's steps (progress 0, 10, .. 100). */
    public static final float[] SCALES = {1.0f, 1.01f, 1.02f, 1.03f, 1.04f, 1.05f, 1.06f, 1.07f, 1.08f, 1.09f, 1.1f};
    /** The background colours' names in the preferences, colour 1 first. */
    public static final String[] COLOR_NAMES = {"DKGRAY", "BEIGE", "WHITE", "DKBLUE"};
    public static final int[] COLOR_RES = {R.color.dkgray, R.color.beige, R.color.white, R.color.dkblue};

    public final Context context;
    public final DataRepository settings;
    public final ImagesRepository quranPageMetaRepository;
    public final QuranRepository quranRepository;
    public final DataRepository glyphsRepository;
    public final LocalSource bookmarkSource;
    /** All pages, built once. */
    public final ArrayList<QuranPageItem> allPages;
    public final MutableLiveData pages = new MutableLiveData();
    public final MutableLiveData currentIndex;
    /** Whether the current page is bookmarked; null until checked. */
    public final MutableLiveData bookmarkLiveData = new MutableLiveData();
    public final MutableLiveData pageTitle = new MutableLiveData();
    public final MutableLiveData shareTextLiveData = new MutableLiveData();
    /** The absolute path of the page image to share. */
    public final MutableLiveData shareFileLiveData = new MutableLiveData();
    /** The zoom seek bar's progress while the scale dialog is to be shown, else null. */
    public final MutableLiveData scaleSelectionLiveData = new MutableLiveData();
    public final MutableLiveData scaleLiveData = new MutableLiveData();
    /** True on the dark backgrounds: the page is then drawn white. */
    public final MutableLiveData isDarkBackground = new MutableLiveData();
    public final MutableLiveData backgroundColorRes = new MutableLiveData();
    public int backgroundColor;
    public float scale;

    public QuranPageViewModel(Context context, DataRepository settings, ImagesRepository images,
            QuranRepository quranRepository, DataRepository glyphsRepository, LocalSource bookmarkSource) {
        this.context = context;
        this.settings = settings;
        this.quranPageMetaRepository = images;
        this.quranRepository = quranRepository;
        this.glyphsRepository = glyphsRepository;
        this.bookmarkSource = bookmarkSource;
        SharedPreferences preferences = settings.preferences;
        int colorIndex = Arrays.asList(COLOR_NAMES).indexOf(preferences.getString("bgColorName", "WHITE"));
        this.backgroundColor = colorIndex < 0 ? 3 : colorIndex + 1;
        this.scale = preferences.getFloat("scale", 1.0f);
        this.currentIndex = new MutableLiveData(preferences.getInt("current_index", 0));
        this.allPages = images.getPages();
    }

    /** Checks in the background whether the current page is bookmarked. */
    public final void refreshPage() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CheckBookmarkPage(this));
    }

    /** Moves to a page index (0-based) and checks its bookmark. */
    public final void goToPage(int index) {
        currentIndex.setValue(index);
        refreshPage();
    }

    /** The first page of a surah was looked up: page is a 1-based Integer, or null if not found. */
    public final void updateSuraFirstPage(Object page) {
        if (page != null) {
            goToPage((Integer) page - 1);
        }
    }

    public final void updateBookmarkPageState(boolean isBookmarked) {
        bookmarkLiveData.setValue(isBookmarked);
    }

    public final void updatePageTitle(String title) {
        pageTitle.setValue(title);
    }

    public final void setBackgroundColor(int color) {
        backgroundColor = color;
        backgroundColorRes.setValue(COLOR_RES[color - 1]);
        isDarkBackground.setValue(color == 1 || color == 4);
    }

    /** Sets the scale of the nearest seek bar step. */
    public final void setScaleProgress(int progress) {
        scale = SCALES[Math.max(0, Math.min(SCALES.length - 1, Math.round(progress / 10f)))];
        scaleLiveData.setValue(scale);
    }

    /** Shares the current page: 1 as text, 2 as image (in the background, then through the share live data). */
    public final void sharePage(int mode) {
        Integer index = (Integer) currentIndex.getValue();
        if (index != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SharePage(this, mode, index + 1));
        }
    }
}
