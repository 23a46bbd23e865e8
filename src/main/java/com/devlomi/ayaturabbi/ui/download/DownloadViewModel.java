package com.devlomi.ayaturabbi.ui.download;

import androidx.lifecycle.Q_2;
import androidx.lifecycle.y_2;

import data.DownloadRepository;

import prefs.PreferenceStore;

/**
 * Holds the progress and error states that DownloadFragment observes.
 */
public final class DownloadViewModel extends Q_2 {
    public final DownloadRepository repository;
    public final PreferenceStore preferences;
    public final y_2 progressState;
    public final y_2 errorState;
    /**
     * Stays 0 until DownloadFragment.K stores the chosen width.
     */
    public int width;


    public DownloadViewModel(final DownloadRepository repository, final PreferenceStore preferences) {
        super();
        this.repository = repository;
        this.preferences = preferences;
        this.progressState = new y_2();
        this.errorState = new y_2();
    }
}
