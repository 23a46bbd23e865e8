package com.devlomi.ayaturabbi.ui.download;

import dagger.hilt.internal.GeneratedComponentManager;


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
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import app.ui.callbacks.CastingSupplier;
import app.ui.callbacks.ConstantSupplier;
import app.ui.callbacks.FunctionObserver;
import app.ui.callbacks.StoreAndExtrasSupplier;
import app.ui.callbacks.FactorySupplier;

import com.devlomi.ayaturabbi.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.ProgressIndicator;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;

import app.databinding.FragmentDownloadDataBinding;

import app.download.DownloadFragmentLambda;
import app.download.DownloadClickListener;
import app.download.DownloadEntryPoint;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import kotlin.Lazy;
import app.utils.DisplayUtils;
import factories.ViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.viewbinding.ViewBindings;

/**
 * Download screen. binding is non-null only from onCreateView until onDestroyView, and the view
 * model comes from getViewModel rather than the viewModel field.
 */
public final class DownloadFragment extends Fragment implements GeneratedComponentManager {
    public final ViewModelLazy viewModel;
    public FragmentDownloadDataBinding binding;

    public DownloadFragment() {
        // The same layout resource id is inflated again in onCreateView.
        super(R.layout.fragment_download_data);
        ConstantSupplier ownerProducer = new ConstantSupplier(3, this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CastingSupplier(ownerProducer, 3));
        kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(DownloadViewModel.class);
        StoreAndExtrasSupplier storeProducer = new StoreAndExtrasSupplier(ownerLazy, 6);
        StoreAndExtrasSupplier extrasProducer = new StoreAndExtrasSupplier(ownerLazy, 7);
        FactorySupplier factoryProducer = new FactorySupplier(this, ownerLazy, 3);
        // viewModel is a holder; getViewModel reads it through getValue and casts the result to
        // DownloadViewModel.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }


    @Override
    public final void onDestroyView() {
        // Drops the view tree reference. binding stays null until onCreateView runs again and
        // builds a new one.
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // All three observers below are bound to getViewLifecycleOwner(), the view's lifecycle
        // owner, rather than to the fragment.
        // events is static on DownloadService, so this fragment gets service updates without
        // binding to the service.
        DownloadService.events.observe(getViewLifecycleOwner(), new FunctionObserver(
                new DownloadFragmentLambda(this, 2), 3));

        getViewModel().startDownloadEvent.observe(getViewLifecycleOwner(), new FunctionObserver(
                new DownloadFragmentLambda(this, 3), 3));
        getViewModel().cancelDownloadEvent.observe(getViewLifecycleOwner(), new FunctionObserver(
                new DownloadFragmentLambda(this, 4), 3));
        DownloadViewModel downloadViewModel = getViewModel();
        int screenWidth = DisplayUtils.getDeviceWidth(requireActivity());
        // getClass is called only to fail fast on a null runner field. No value is read from it.
        downloadViewModel.runner.getClass();
        // Map the screen width to one of the available image widths.
        if (screenWidth <= 320) {
            screenWidth = 320;
        } else if (screenWidth <= 480) {
            screenWidth = 480;
        } else if (screenWidth <= 800) {
            screenWidth = 800;
        } else if (screenWidth <= 1280) {
            // Every width from 801 to 1280 maps to 1024, and anything wider maps to 1260. For
            // example, 1080 becomes 1024 and 1440 becomes 1260.
            screenWidth = 1024;
        } else if (screenWidth > 1280) {
            screenWidth = 1260;
        }
        // Stored on the view model, so it outlives this view as long as the view model does.
        downloadViewModel.width = screenWidth;
        // Shown on every onViewCreated call, before either button gets its listener.
        showDownloadDialog();
        FragmentDownloadDataBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        // The index passed to DownloadClickListener picks the action: 0 for this button, 1 for the
        // one below.
        currentBinding.btnDownload.setOnClickListener(new DownloadClickListener(this, 0));
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.btnCancel.setOnClickListener(new DownloadClickListener(this, 1));
    }


    public final DownloadViewModel getViewModel() {
        return (DownloadViewModel) viewModel.getValue();
    }

    /** The download button asks again, as on the screen's start. */
    public final void onDownloadClicked() {
        showDownloadDialog();
    }

    //region boilerplate
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean disableGetContextFix;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A second attach with a different activity fails this check, because componentContext
        // already wraps the first context.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both onAttach overloads can run. The injected flag makes the component lookup below happen at most
        // once.
        initializeComponentContext();
        if (injected) {
            return;
        }
        injected = true;
        ((DownloadEntryPoint) generatedComponent()).getClass();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (injected) {
            return;
        }
        injected = true;
        ((DownloadEntryPoint) generatedComponent()).getClass();
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses Hilt's fragment context wrapper, so views inflated from it get that
        // wrapper as their context.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this)
        );
    }

    @Override
    public final Context getContext() {
        // Before attach, this returns null like the base class, unless the getContext fix is
        // disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    /**
     * Runs only once: both componentContext and disableGetContextFix are set from the first
     * super.getContext() value.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. componentManager is volatile, so a thread that skips the lock
        // still sees a fully built instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    //endregion


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflated with attachToRoot false. The root must be a ConstraintLayout.
        View view = inflater.inflate(R.layout.fragment_download_data, viewGroup, false);

        // id always holds the view being looked up, so the exception names the first one missing.
        // For example, if R.id.button is absent, the message names R.id.button.
        int id = R.id.button1;
        MaterialButton cancelButton = ViewBindings.findChildViewById(view, R.id.button1);
        if (cancelButton != null) {
            id = R.id.button;
            MaterialButton downloadButton = ViewBindings.findChildViewById(view, R.id.button);
            if (downloadButton != null) {
                id = R.id.loadingView;
                // loadingView must exist, but it is not kept in the binding.
                if (ViewBindings.findChildViewById(view, R.id.loadingView) != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    // R.id.status must be the ProgressIndicator and R.id.status2 the TextView.
                    ProgressIndicator progressIndicator = ViewBindings.findChildViewById(view, R.id.status);
                    if (progressIndicator != null) {
                        TextView statusText = ViewBindings.findChildViewById(view, R.id.status2);
                        if (statusText != null) {
                            this.binding = new FragmentDownloadDataBinding(
                                    root,
                                    cancelButton,
                                    downloadButton,
                                    progressIndicator,
                                    statusText
                            );
                            return root;
                        }
                        id = R.id.status2;
                    } else {
                        id = R.id.status;
                    }
                }
            }
        }
        throw new NullPointerException(("Missing required view with ID: ").concat(view.getResources().getResourceName(id)));
    }

    /**
     * DownloadFragmentLambda indexes 0 and 1 are used by this dialog, and 2 to 4 by the observers set up
     * in onViewCreated.
     */
    public final void showDownloadDialog() {
        MaterialDialog dialog = new MaterialDialog(requireContext(), ModalDialog.INSTANCE);
        dialog.title(R.string.download_data_title, null);
        dialog.message(R.string.download_data_message, null, null);
        dialog.negativeButton(android.R.string.cancel, null, new DownloadFragmentLambda(this, 0));
        dialog.positiveButton(R.string.download, null, new DownloadFragmentLambda(this, 1));
        dialog.show();
    }
}
