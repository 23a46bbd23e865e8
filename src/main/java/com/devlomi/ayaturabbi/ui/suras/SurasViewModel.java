package com.devlomi.ayaturabbi.ui.suras;

import app.jvm.Intrinsics;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import appcore.ImagesRepository;

/**
 * Holds the surah list and the search's filtered list for SurasFragment. Both start without a value.
 * surahs is filled by the fragment when its view is created.
 */
public final class SurasViewModel extends ViewModel {
	public final Context context;
	public final ImagesRepository repository;
	public final MutableLiveData surahs;
	public final MutableLiveData filteredSurahs;

	public SurasViewModel(Context context, ImagesRepository repository) {
		super();
		// Only context is checked here. repository is stored as given.
		Intrinsics.checkNotNullParameter("context", context);
		this.context = context;
		this.repository = repository;
		this.surahs = new MutableLiveData();
		this.filteredSurahs = new MutableLiveData();
	}
}
