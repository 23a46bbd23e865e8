package com.devlomi.ayaturabbi.ui.settings;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import repositories.DataRepository;

/**
 * Exposes the saved prevent-screen-lock setting to the settings screen.
 */
public final class SettingsViewModel extends ViewModel {
	public final DataRepository preferences;
	public final MutableLiveData preventScreenLock;

	public SettingsViewModel(DataRepository appPreferences) {
		this.preferences = appPreferences;
		MutableLiveData mutableLiveData = new MutableLiveData();
		this.preventScreenLock = mutableLiveData;
		// Defaults to true when the key was never stored. The holder's value must be a
		// SharedPreferences or the cast fails.
		mutableLiveData.setValue(Boolean.valueOf(((SharedPreferences) appPreferences.preferences).getBoolean("prevent_screen_lock", true)));
	}
}
