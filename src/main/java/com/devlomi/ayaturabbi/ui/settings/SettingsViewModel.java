/*
 * Exposes the saved prevent_screen_lock preference as LiveData, read from the repository's
 * preferences once when the model is built.
 */
package com.devlomi.ayaturabbi.ui.settings;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import repositories.DataRepository;

public final class SettingsViewModel extends ViewModel {
	public final DataRepository settings;
	/**
	 * Holds a Boolean, set synchronously in the constructor so observers get a value at once.
	 */
	public final MutableLiveData preventScreenLock;

	public SettingsViewModel(DataRepository settings) {
		this.settings = settings;
		this.preventScreenLock = new MutableLiveData();
		// Defaults to true when the key was never stored.
		this.preventScreenLock.setValue(Boolean.valueOf(settings.preferences.getBoolean("prevent_screen_lock", true)));
	}
}
