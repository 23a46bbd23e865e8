package com.devlomi.ayaturabbi.ui.settings;

import app.ui.callbacks.CastingSupplier;
import app.ui.callbacks.ConstantSupplier;
import app.ui.callbacks.FunctionObserver;
import app.ui.callbacks.PreventScreenLockListener;
import app.ui.callbacks.SettingsClickListener;
import app.ui.callbacks.SettingsEntryPoint;
import app.ui.callbacks.StoreAndExtrasSupplier;
import app.ui.callbacks.FactorySupplier;
import app.ui.callbacks.UiCallback;

import dagger.hilt.internal.GeneratedComponentManager;


import androidx.lifecycle.ViewModelLazy;


import app.jvm.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.devlomi.ayaturabbi.R;
import com.devlomi.ayaturabbi.ui.main.MainViewModel;
import com.google.android.material.switchmaterial.SwitchMaterial;

import databinding.FragmentSettingsBinding;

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
 * Settings screen. The fields stay public and are written only by the methods below. binding is
 * non-null only between onCreateView and onDestroyView.
 */
public final class SettingsFragment extends Fragment implements GeneratedComponentManager {
	public ContextWrapper componentContext;
	public boolean disableGetContextFix;
	public volatile FragmentComponentManager componentManager;
	public FragmentSettingsBinding binding;
	public final Object componentManagerLock = new Object();
	public boolean injected = false;
	public final ViewModelLazy viewModel;

	public SettingsFragment() {
		super(R.layout.fragment_settings);
		// One lazy instance feeds all three suppliers so they resolve the same owner.
		// SurasFragment uses the same pattern with supplier indices 2 and 3.
		Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CastingSupplier(new ConstantSupplier(0, this), 0));
		this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new StoreAndExtrasSupplier(lazy, 0), new FactorySupplier(this, lazy, 0), new StoreAndExtrasSupplier(lazy, 1));
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// onViewCreated reads binding, so it must run after onCreateView has built the binding and
		// before this clears it.
		this.binding = null;
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		// The clone carries Hilt's fragment context wrapper built over the original inflater and
		// this fragment, so views inflated through it get that context instead of the plain host one.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter("view", view);
		FragmentSettingsBinding settingsBinding = this.binding;
		Intrinsics.checkNotNull(settingsBinding);
		settingsBinding.versionText.setText("1.0.3");
		((SettingsViewModel) this.viewModel.getValue()).preventScreenLock.observe(getViewLifecycleOwner(), new FunctionObserver(new UiCallback(0, this), 0));
		// The switch listener gets MainViewModel from requireActivity(), not SettingsViewModel. The
		// settings model is observed here; the listener sets its value and MainViewModel's.
		MainViewModel mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
		settingsBinding = this.binding;
		Intrinsics.checkNotNull(settingsBinding);
		settingsBinding.preventScreenLockSwitch.setOnCheckedChangeListener(new PreventScreenLockListener(this, mainViewModel));
		settingsBinding = this.binding;
		Intrinsics.checkNotNull(settingsBinding);
		settingsBinding.optionOne.setOnClickListener(new SettingsClickListener(this, 0));
		settingsBinding = this.binding;
		Intrinsics.checkNotNull(settingsBinding);
		settingsBinding.optionTwo.setOnClickListener(new SettingsClickListener(this, 1));
		settingsBinding = this.binding;
		Intrinsics.checkNotNull(settingsBinding);
		settingsBinding.optionThree.setOnClickListener(new SettingsClickListener(this, 2));
		settingsBinding = this.binding;
		Intrinsics.checkNotNull(settingsBinding);
		settingsBinding.optionFour.setOnClickListener(new SettingsClickListener(this, 3));
		settingsBinding = this.binding;
		Intrinsics.checkNotNull(settingsBinding);
		settingsBinding.optionFive.setOnClickListener(new SettingsClickListener(this, 4));
	}

	// Wraps the host context once so that injection can resolve its components.
	public final void initializeComponentContext() {
		// Only the first call builds the wrapper. Later calls keep the first context, which is why
		// onAttach rejects a different activity.
		if (this.componentContext == null) {
			this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			// The flag is captured once from the context at this moment. getContext() reads it when the
			// host context is null.
			this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	public final void openUrl(String url) {
		// url must not be null, because Uri.parse throws on null. The string is not validated
		// before the intent is sent.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked lock. The volatile field makes the unlocked read see a fully built FragmentComponentManager,
		// and the second check stops two threads from each creating one.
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
		// Returns null only when the host context is null and the flag is false. If the flag is
		// set, the wrapper is built even over a null context.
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
		// The wrapper keeps its first context, so attaching again to a different activity fails
		// here rather than mixing contexts.
		Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		// Both onAttach overloads may run. The flag makes the entry-point lookup happen once. The cast throws
		// ClassCastException if generatedComponent() returns anything else.
		if (!this.injected) {
			this.injected = true;
			((SettingsEntryPoint) generatedComponent()).getClass();
		}
	}

	@Override
	public final void onAttach(Context context) {
		// The superclass runs first, then the wrapper is prepared before injection.
		super.onAttach(context);
		initializeComponentContext();
		if (!this.injected) {
			this.injected = true;
			((SettingsEntryPoint) generatedComponent()).getClass();
		}
	}

	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter("inflater", layoutInflater);
		// attachToRoot is false, and the root is later cast to ScrollView, so the layout root must
		// be a ScrollView.
		View view = layoutInflater.inflate(R.layout.fragment_settings, viewGroup, false);
		// missingId always holds the ID being looked up, so the exception names the first missing
		// view in lookup order.
		int missingId = R.id.preventScreenLockSwitch;
		SwitchMaterial preventScreenLockSwitch = ViewBindings.findChildViewById(view, R.id.preventScreenLockSwitch);
		if (preventScreenLockSwitch != null) {
			missingId = R.id.optionThree;
			TextView optionThree = ViewBindings.findChildViewById(view, R.id.optionThree);
			if (optionThree != null) {
				missingId = R.id.optionFour;
				TextView optionFour = ViewBindings.findChildViewById(view, R.id.optionFour);
				if (optionFour != null) {
					missingId = R.id.optionFive;
					TextView optionFive = ViewBindings.findChildViewById(view, R.id.optionFive);
					if (optionFive != null) {
						missingId = R.id.optionOne;
						TextView optionOne = ViewBindings.findChildViewById(view, R.id.optionOne);
						if (optionOne != null) {
							missingId = R.id.versionText;
							TextView versionText = ViewBindings.findChildViewById(view, R.id.versionText);
							if (versionText != null) {
								missingId = R.id.optionTwo;
								TextView optionTwo = ViewBindings.findChildViewById(view, R.id.optionTwo);
								if (optionTwo != null) {
									ScrollView scrollView = (ScrollView) view;
									FragmentSettingsBinding settingsBinding = new FragmentSettingsBinding();
									settingsBinding.preventScreenLockSwitch = preventScreenLockSwitch;
									settingsBinding.optionThree = optionThree;
									settingsBinding.optionFour = optionFour;
									settingsBinding.optionFive = optionFive;
									settingsBinding.optionOne = optionOne;
									settingsBinding.versionText = versionText;
									settingsBinding.optionTwo = optionTwo;
									this.binding = settingsBinding;
									return scrollView;
								}
							}
						}
					}
				}
			}
		}
		// Reached when any lookup returns null. binding is left untouched in that case.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
	}
}
