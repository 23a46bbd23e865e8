/*
 * Holds the settings repository and runner it is given, plus two initially empty live-data
 * holders, preventScreenLock and hideSystemUiLiveData. QuranPageFragment gets this view model from
 * its activity's provider.
 */
package com.devlomi.ayaturabbi.ui.main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import repositories.DataRepository;

import runners.Runner;

public final class MainViewModel extends ViewModel {
    public final MutableLiveData hideSystemUiLiveData;
    public final Runner runner;
    public final DataRepository settings;
    public final MutableLiveData preventScreenLock;

    public MainViewModel(DataRepository settings, Runner runner) {
        this.settings = settings;
        this.runner = runner;
        this.preventScreenLock = new MutableLiveData();
        this.hideSystemUiLiveData = new MutableLiveData();
    }
}
