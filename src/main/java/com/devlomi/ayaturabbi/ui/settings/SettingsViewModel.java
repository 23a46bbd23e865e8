package com.devlomi.ayaturabbi.ui.settings;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import j4.ValueHolder;

/**
 * Exposes the saved prevent-screen-lock setting to the settings screen.
 */
public final class SettingsViewModel extends ViewModel {
	public final ValueHolder preferences;
	public final MutableLiveData preventScreenLock;

	public SettingsViewModel(ValueHolder appPreferences) {
		this.preferences = appPreferences;
		MutableLiveData mutableLiveData = new MutableLiveData();
		this.preventScreenLock = mutableLiveData;
		// Defaults to true when the key was never stored. The holder's value must be a
		// SharedPreferences or the cast fails.
		mutableLiveData.f(Boolean.valueOf(((SharedPreferences) appPreferences.value).getBoolean("prevent_screen_lock", true)));
	}
}
