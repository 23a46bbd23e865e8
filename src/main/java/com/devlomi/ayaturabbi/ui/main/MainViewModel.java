package com.devlomi.ayaturabbi.ui.main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import data.Repository;

import prefs.Settings;

/**
 * Activity-scoped: QuranPageFragment fetches it from the activity's ViewModel store, so both
 * live-data fields outlive any single fragment view.
 */
public final class MainViewModel extends ViewModel {
    public final MutableLiveData navigationLiveData;
    public final Repository repository;
    public final Settings settings;
    public final MutableLiveData selectionLiveData;

    public MainViewModel(Settings settings, Repository repository) {
        this.settings = settings;
        this.repository = repository;
        this.selectionLiveData = new MutableLiveData();
        this.navigationLiveData = new MutableLiveData();
    }
}
