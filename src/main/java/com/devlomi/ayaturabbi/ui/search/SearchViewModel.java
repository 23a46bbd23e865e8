package com.devlomi.ayaturabbi.ui.search;

import binding.BindingHolder;

import state.SearchStateHolder;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the repository and the LiveData the fragment observes; stateHolder starts null.
 */
public final class SearchViewModel extends ViewModel {
    public SearchStateHolder stateHolder;
    public final BindingHolder repository;
    public final MutableLiveData liveData;

    public SearchViewModel(BindingHolder repository) {
        this.repository = repository;
        this.liveData = new MutableLiveData();
    }
}
