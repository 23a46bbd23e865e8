package com.devlomi.ayaturabbi.ui.download;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import repositories.DataRepository;

import runners.Runner;

/**
 * Holds the progress and error states that DownloadFragment observes.
 */
public final class DownloadViewModel extends ViewModel {
    public final DataRepository repository;
    public final Runner preferences;
    public final MutableLiveData progressState;
    public final MutableLiveData errorState;
    /**
     * Stays 0 until DownloadFragment.onViewCreated stores the chosen width.
     */
    public int width;


    public DownloadViewModel(final DataRepository repository, final Runner preferences) {
        super();
        this.repository = repository;
        this.preferences = preferences;
        this.progressState = new MutableLiveData();
        this.errorState = new MutableLiveData();
    }
}
