package com.devlomi.ayaturabbi.ui.search;

import quranstore.QuranRepository;

import kotlinx.coroutines.Job;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 * Holds the repository and the LiveData the fragment observes; stateHolder starts null.
 */
public final class SearchViewModel extends ViewModel {
    public Job stateHolder;
    public final QuranRepository repository;
    public final MutableLiveData liveData;

    public SearchViewModel(QuranRepository repository) {
        this.repository = repository;
        this.liveData = new MutableLiveData();
    }

    /** Shows the results of the latest search (main thread). */
    public final void setSearchResults(List results) {
        this.liveData.setValue(results);
    }
}
