/*
 * ViewModel for the download screen. It keeps the settings repository and runner given to its
 * constructor, and the width that DownloadFragment picks from the screen: 320, 480, 800, 1024 or
 * 1260.
 */
package com.devlomi.ayaturabbi.ui.download;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import repositories.DataRepository;

import runners.Runner;

/**
 * Holds the start and cancel events that DownloadFragment observes.
 */
public final class DownloadViewModel extends ViewModel {
    public final DataRepository settings;
    public final Runner runner;
    /**
     * Both events are created with no value, so observers receive nothing until a value is set.
     */
    public final MutableLiveData startDownloadEvent;
    public final MutableLiveData cancelDownloadEvent;
    /**
     * Stays 0 until DownloadFragment.onViewCreated stores the chosen width.
     */
    public int width;


    public DownloadViewModel(final DataRepository settings, final Runner runner) {
        super();
        this.settings = settings;
        this.runner = runner;
        this.startDownloadEvent = new MutableLiveData();
        this.cancelDownloadEvent = new MutableLiveData();
    }
}
