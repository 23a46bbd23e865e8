/*
 * Builds a numbered surah list from the surah_names string array and shows it in a RecyclerView,
 * with Hilt supplying the context wrapper and view model factory. Attaching wraps the host context
 * once and does the entry-point lookup. onCreateView checks the required views and stores both
 * bindings. onViewCreated then creates the adapter, observes surahs and filteredSurahs, pushes the
 * full list into surahs and hooks up the search field and both buttons.
 */
package com.devlomi.ayaturabbi.ui.suras;

import app.ui.callbacks.CastingSupplier;
import app.ui.callbacks.ConstantSupplier;
import app.ui.callbacks.FunctionObserver;
import app.ui.callbacks.StoreAndExtrasSupplier;
import app.ui.callbacks.FactorySupplier;

import dagger.hilt.internal.GeneratedComponentManager;

import databinding.FragmentDownloadBinding;

import app.quran.ui.ContentAdapter;
import app.quran.ui.JumpDialogListener;
import app.quran.ui.SearchTextWatcher;
import app.quran.ui.Surah;
import app.quran.ui.SurahSelectionListener;
import app.quran.ui.SurasEntryPoint;


import card.SearchCardBinding;

import androidx.lifecycle.ViewModelLazy;


import app.jvm.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.devlomi.ayaturabbi.R;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import kotlin.Lazy;
import factories.ViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.viewbinding.ViewBindings;

/**
 * Surah list screen with search and two dialog buttons. binding and searchBinding are non-null
 * only between onCreateView and onDestroyView.
 */
public final class SurasFragment extends Fragment implements GeneratedComponentManager {
	public ContextWrapper componentContext;
	public boolean disableGetContextFix;
	public volatile FragmentComponentManager componentManager;
	/**
	 * Rebuilt on every onViewCreated, so each new view gets a fresh adapter instance.
	 */
	public ContentAdapter adapter;
	public FragmentDownloadBinding binding;
	public SearchCardBinding searchBinding;
	public final Object componentManagerLock = new Object();
	public boolean injected = false;
	public final ViewModelLazy viewModel;

	public SurasFragment() {
		super(R.layout.fragment_download);
		// LazyThreadSafetyMode.NONE adds no locking, so this lazy must be read from one thread.
		// Nothing is resolved until getViewModel() first reads it.
		Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CastingSupplier(new ConstantSupplier(1, this), 1));
		this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SurasViewModel.class), new StoreAndExtrasSupplier(lazy, 2), new FactorySupplier(this, lazy, 1), new StoreAndExtrasSupplier(lazy, 3));
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// Both are cleared together. Any later read through the checkNotNull calls in this class
		// throws instead of touching a destroyed view.
		this.binding = null;
		this.searchBinding = null;
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		// Views inflated through the clone get Hilt's fragment context wrapper instead of the
		// plain host context.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter("view", view);
		this.adapter = new ContentAdapter(new SurahSelectionListener(this, 0));
		FragmentDownloadBinding surasBinding = this.binding;
		Intrinsics.checkNotNull(surasBinding);
		// requireContext goes through the overridden getContext, so the layout manager receives
		// the wrapped component context.
		surasBinding.surahList.setLayoutManager(new LinearLayoutManager(requireContext()));
		surasBinding = this.binding;
		Intrinsics.checkNotNull(surasBinding);
		ContentAdapter contentAdapter = this.adapter;
		if (contentAdapter != null) {
			surasBinding.surahList.setAdapter(contentAdapter);
			// Both observers use the view lifecycle owner, so they are removed when the view is
			// destroyed and added again with the next view.
			getViewModel().surahs.observe(getViewLifecycleOwner(), new FunctionObserver(new SurahSelectionListener(this, 1), 1));
			getViewModel().filteredSurahs.observe(getViewLifecycleOwner(), new FunctionObserver(new SurahSelectionListener(this, 2), 1));
			SurasViewModel surasViewModel = getViewModel();
			// Array order fixes the numbering: the first name becomes Surah number 1, the second
			// number 2, and so on.
			String[] surahNames = surasViewModel.context.getResources().getStringArray(R.array.surah_names);
			Intrinsics.checkNotNullExpressionValue("context.resources.getStr\u2026rray(R.array.surah_names)", surahNames);
			ArrayList surahs = new ArrayList(surahNames.length);
			int index = 0;
			for (String surahName : surahNames) {
				int number = index + 1;
				// index goes negative only after passing Integer.MAX_VALUE. The check turns that
				// overflow into an ArithmeticException instead of bad numbering.
				if (index >= 0) {
					Intrinsics.checkNotNullExpressionValue("surahName", surahName);
					surahs.add(new Surah(surahName, number));
					index = number;
				} else {
					throw new ArithmeticException("Index overflow has happened.");
				}
			}
			// LiveData's setValue must run on the main thread. The surahs observer above gets this
			// list once the view lifecycle starts, and each new view rebuilds and resets it.
			surasViewModel.surahs.setValue(surahs);
			SearchCardBinding searchCardBinding = this.searchBinding;
			Intrinsics.checkNotNull(searchCardBinding);
			// The search field comes from searchBinding, so the listener is bound to the root
			// wrapped in onCreateView.
			AppCompatEditText search = searchCardBinding.etSearch;
			Intrinsics.checkNotNullExpressionValue("searchCardBinding.etSearch", search);
			// The EditText is inflated anew in each onCreateView, so watchers do not pile up
			// across view recreations.
			search.addTextChangedListener(new SearchTextWatcher(0, this));
			surasBinding = this.binding;
			Intrinsics.checkNotNull(surasBinding);
			surasBinding.secondButton.setOnClickListener(new JumpDialogListener(this, 0));
			surasBinding = this.binding;
			Intrinsics.checkNotNull(surasBinding);
			surasBinding.firstButton.setOnClickListener(new JumpDialogListener(this, 1));
			return;
		}
		Intrinsics.throwUninitializedPropertyAccessException("adapter");
		throw null;
	}

	// Wraps the host context once so that injection can resolve its components.
	public final void initializeComponentContext() {
		// Only the first call builds the wrapper and captures the fix flag. Later calls keep both,
		// which is why onAttach rejects a different activity.
		if (this.componentContext == null) {
			this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Object generatedComponent() {
		// The volatile field lets this unlocked read see a fully built manager. The recheck under
		// the lock stops a second instance.
		if (this.componentManager == null) {
			synchronized (this.componentManagerLock) {
				if (this.componentManager == null) {
					this.componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return this.componentManager.generatedComponent();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Context getContext() {
		// disableGetContextFix is only set together with componentContext. When it is true, the
		// earlier wrapper is returned even after the host context is gone. Otherwise a detached
		// fragment gets null.
		if (super.getContext() == null && !this.disableGetContextFix) {
			return null;
		}
		initializeComponentContext();
		return this.componentContext;
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrapper = this.componentContext;
		// A retained fragment re-attached to another activity fails here with
		// IllegalStateException, since the kept wrapper still points at the first one.
		Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		// Both onAttach overloads may run for one attach. The flag limits the entry-point cast to
		// one time, and that cast throws ClassCastException on a mismatch.
		if (!this.injected) {
			this.injected = true;
			((SurasEntryPoint) generatedComponent()).getClass();
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		if (!this.injected) {
			this.injected = true;
			((SurasEntryPoint) generatedComponent()).getClass();
		}
	}

	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter("inflater", layoutInflater);
		View view = layoutInflater.inflate(R.layout.fragment_download, viewGroup, false);
		// missingId tracks the ID being checked so the exception names the first missing view.
		int missingId = R.id.firstButton;
		MaterialButton firstButton = ViewBindings.findChildViewById(view, R.id.firstButton);
		if (firstButton != null) {
			missingId = R.id.secondButton;
			MaterialButton secondButton = ViewBindings.findChildViewById(view, R.id.secondButton);
			if (secondButton != null) {
				missingId = R.id.surahHeader;
				// surahHeader must exist but is not kept in the binding.
				if (ViewBindings.findChildViewById(view, R.id.surahHeader) != null) {
					missingId = R.id.surahList;
					RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.surahList);
					if (recyclerView != null) {
						// The cast throws ClassCastException if the layout's root is not a
						// ConstraintLayout.
						ConstraintLayout root = (ConstraintLayout) view;
						this.binding = new FragmentDownloadBinding(root, firstButton, secondButton, recyclerView);
						// The search card binding is built from the same root in the same step, so
						// searchBinding is set whenever binding is.
						this.searchBinding = SearchCardBinding.bind(root);
						FragmentDownloadBinding surasBinding = this.binding;
						Intrinsics.checkNotNull(surasBinding);
						return surasBinding.rootView;
					}
				}
			}
		}
		// Reached when any lookup fails. If firstButton is found but secondButton is not,
		// missingId is still R.id.secondButton and the message names that entry.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
	}

	public final SurasViewModel getViewModel() {
		// The first call creates or fetches the view model through ViewModelLazy. Later calls
		// return the cached instance.
		return (SurasViewModel) this.viewModel.getValue();
	}
}
