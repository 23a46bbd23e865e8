package com.devlomi.ayaturabbi.ui.search;

import quranstore.QuranRepository;

import kotlinx.coroutines.Job;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 * Holds the repository and the LiveData the fragment observes; searchJob starts null.
 */
public final class SearchViewModel extends ViewModel {
    public Job searchJob;
    public final QuranRepository repository;
    public final MutableLiveData searchResults;

    public SearchViewModel(QuranRepository repository) {
        this.repository = repository;
        this.searchResults = new MutableLiveData();
    }

    /** Shows the results of the latest search (main thread). */
    public final void setSearchResults(List results) {
        this.searchResults.setValue(results);
    }
}
