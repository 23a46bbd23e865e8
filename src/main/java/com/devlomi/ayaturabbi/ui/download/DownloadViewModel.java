package com.devlomi.ayaturabbi.ui.download;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.y_2;

import repositories.DataRepository;

import runners.Runner;

/**
 * Holds the progress and error states that DownloadFragment observes.
 */
public final class DownloadViewModel extends ViewModel {
    public final DataRepository repository;
    public final Runner preferences;
    public final y_2 progressState;
    public final y_2 errorState;
    /**
     * Stays 0 until DownloadFragment.K stores the chosen width.
     */
    public int width;


    public DownloadViewModel(final DataRepository repository, final Runner preferences) {
        super();
        this.repository = repository;
        this.preferences = preferences;
        this.progressState = new y_2();
        this.errorState = new y_2();
    }
}
