/*
 * Screen listing bookmarks in a RecyclerView. On attach it builds a component context wrapper and
 * requests the fragment component once; onGetLayoutInflater and getContext then hand out that
 * wrapper. onCreateView must set binding before onViewCreated runs, and onDestroyView clears it.
 * onViewCreated first creates the view model, then wires a ContentAdapter to the list. It also
 * observes the view model's bookmarks LiveData for the view's lifetime and starts a
 * BookmarksLoader on the IO dispatcher.
 */
package com.devlomi.ayaturabbi.ui.bookmarks;

import app.quran.ui.ContentAdapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.devlomi.ayaturabbi.db.bookmark.Bookmark;

import app.bookmarks.BookmarksEntryPoint;
import bookmarks.BookmarksLoader;

import app.ui.callbacks.CastingSupplier;
import app.ui.callbacks.ConstantSupplier;
import app.ui.callbacks.FunctionObserver;
import app.ui.callbacks.StoreAndExtrasSupplier;
import app.ui.callbacks.FactorySupplier;
import app.ui.callbacks.UiCallback;

import dagger.hilt.internal.Preconditions;

import com.devlomi.ayaturabbi.R;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import databinding.FragmentBookmarksBinding;

import factories.ViewModelFactories;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.GeneratedComponentManager;

import callback.FragmentCallback;

import kotlin.reflect.KClass;
import app.jvm.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelLazy;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.viewbinding.ViewBindings;


public final class BookmarksFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public FragmentBookmarksBinding binding;
    /**
     * Once set, this wrapper is reused, and onAttach checks that it belongs to the activity being
     * attached.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Guards the first creation of componentManager in generatedComponent.
     */
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    /**
     * Rebuilt on every onViewCreated, so a recreated view gets a fresh adapter.
     */
    public ContentAdapter bookmarksAdapter;
    public final ViewModelLazy viewModel;
    /**
     * Set by whichever onAttach overload runs first, so the component is requested only once.
     */
    public boolean injected = false;

    public BookmarksFragment() {
        super(R.layout.fragment_bookmarks);
        ConstantSupplier ownerProducer = new ConstantSupplier(2, this);
        // Resolves the owner at most once. NONE skips synchronization, so this lazy assumes
        // single-thread access.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CastingSupplier(ownerProducer, 2));
        KClass vmClass = Reflection.getOrCreateKotlinClass(BookmarksViewModel.class);
        // The store, extras and factory suppliers all read the same ownerLazy, so they resolve
        // against one owner.
        StoreAndExtrasSupplier storeProducer = new StoreAndExtrasSupplier(ownerLazy, 4);
        StoreAndExtrasSupplier extrasProducer = new StoreAndExtrasSupplier(ownerLazy, 5);
        FactorySupplier factoryProducer = new FactorySupplier(this, ownerLazy, 2);
        // Nothing is created here; ViewModelLazy builds or fetches the view model on the first
        // getValue call.
        viewModel = new ViewModelLazy(vmClass, storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * Drops the binding so the dead view is not retained; onCreateView creates a new one.
     */
    @Override public void onDestroyView() {
        // the base implementation only records that it was called
        super.onDestroyView();
        binding = null;
    }

    @Override public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the component wrapper as their context instead
        // of the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Requires the binding set by onCreateView; a null binding fails at the checks below.
     */
    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("view", view);

        // The first access creates the view model. When the view is recreated, it returns the
        // retained view model instead.
        final BookmarksViewModel bookmarkViewModel = (BookmarksViewModel) this.viewModel.getValue();

        bookmarksAdapter = new ContentAdapter(
                Bookmark.DIFF_CALLBACK
        );
        // FragmentCallback gives the adapter a handle back to this fragment.
        bookmarksAdapter.host = new FragmentCallback(this);

        FragmentBookmarksBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        // The binding is read and checked again before each use; both reads see the value set in
        // onCreateView.
        currentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.recyclerView.setAdapter(this.bookmarksAdapter);
        // The observer is tied to the view lifecycle, so it detaches at onDestroyView and updates
        // never reach a cleared binding. Each new view adds a new observer.
        bookmarkViewModel.bookmarks.observe(this.getViewLifecycleOwner(), new FunctionObserver(new UiCallback(3, this), 2));

        // The load runs in the view model's scope, so it outlives the view and is cancelled only
        // when the view model is cleared. Each onViewCreated starts another load.
        BuildersKt.launch(ViewModelKt.getViewModelScope(bookmarkViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new BookmarksLoader(bookmarkViewModel, null));
    }

    public final void initializeComponentContext() {
        // The wrapper is made once; disableGetContextFix is captured from the base context at the same
        // time.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Object generatedComponent() {
        // The unlocked check is the fast path. The check under componentLock keeps two first
        // callers from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override public Context getContext() {
        // Before attach, null is returned unless the getContext fix is disabled; otherwise
        // callers always get the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override public void onAttach(Activity activity) {
        // the base implementation only records that it was called
        super.onAttach(activity);

        // Throws IllegalStateException if a wrapper already exists for a different activity. The
        // check passes when no wrapper exists yet.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initializeComponentContext();
        // The cast throws if the component does not implement BookmarksEntryPoint; getClass only
        // forces the expression to run.
        if (!injected) {
            injected = true;
            ((BookmarksEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Same once-only setup as the Activity overload, without the reattach check.
        if (!injected) {
            injected = true;
            ((BookmarksEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        // Inflated without attaching, because the fragment manager adds the returned root to the
        // container.
        View root = inflater.inflate(R.layout.fragment_bookmarks, container, false);

        // Bind RecyclerView and the empty text; the first one not found is reported
        int missingId = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(root, R.id.recyclerView);
        if (recyclerView != null) {
            missingId = R.id.empty_text;
            if (ViewBindings.findChildViewById(root, R.id.empty_text) != null) {
                // The root must be a ConstraintLayout. empty_text is only checked for presence and
                // is not kept in the binding.
                ConstraintLayout layout = (ConstraintLayout) root;
                this.binding = new FragmentBookmarksBinding(layout, recyclerView);
                return layout;
            }
        }
        // For example, if recyclerView exists but empty_text does not, missingId was already moved
        // to empty_text, so the message names that ID.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
