/*
 * Shows a search field above a vertical list of search results. onCreateView inflates the layout,
 * checks that the three required child views exist and builds both bindings. onViewCreated then
 * wires the list adapter, configures the search field, observes the view model's searchResults and
 * attaches a text watcher. The Hilt members (componentContext, componentManager and the injected
 * flag) supply the wrapped context that getContext and the layout inflater return, and the default
 * view-model factory. onDestroyView clears both bindings, so the view-dependent steps need a fresh
 * onCreateView first.
 */
package com.devlomi.ayaturabbi.ui.search;

import com.devlomi.ayaturabbi.R;
import app.ui.callbacks.CastingSupplier;
import app.ui.callbacks.ConstantSupplier;
import app.ui.callbacks.FunctionObserver;
import app.ui.callbacks.StoreAndExtrasSupplier;
import app.ui.callbacks.FactorySupplier;

import dagger.hilt.internal.GeneratedComponentManager;

import app.quran.ui.ContentAdapter;
import app.quran.ui.SearchTextWatcher;


import kotlin.Lazy;

import binding.FragmentSearchBinding;

import androidx.lifecycle.ViewModelLazy;


import app.jvm.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.Fragment;

import app.search.SearchFragmentCallback;
import app.search.SearchEntryPoint;

import card.SearchCardBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import factories.ViewModelFactories;
import androidx.viewbinding.ViewBindings;
import dagger.hilt.android.flags.FragmentGetContextFix;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import dagger.hilt.internal.Preconditions;

/**
 * Implementing GeneratedComponentManager lets code holding only the fragment reach its Hilt
 * component through generatedComponent().
 */
public final class SearchFragment extends Fragment implements GeneratedComponentManager {
    public ContentAdapter adapter;
    public FragmentSearchBinding binding;
    public SearchCardBinding searchCardBinding;
    public final Object componentManagerLock;
    /**
     * Volatile so the unlocked read in generatedComponent() sees a fully built instance from another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final ViewModelLazy viewModel;
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Both onAttach overloads can run for one attach, so this flag makes the entry-point lookup
     * happen once per instance.
     */
    public boolean injected = false;

    public SearchFragment() {
        super(R.layout.fragment_search);
        componentManagerLock = new Object();

        final ConstantSupplier ownerProducer = new ConstantSupplier(5, this);
        // A single lazy value with LazyThreadSafetyMode.NONE is shared by the store, factory and
        // extras suppliers, so all three resolve the same owner. It has no locking, so the first
        // access should come from the main thread.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CastingSupplier(ownerProducer, 5));
        // SearchViewModel is not created here; ViewModelLazy builds or fetches it on the first
        // viewModel.getValue() call, which happens in onViewCreated.
        viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(SearchViewModel.class),
                new StoreAndExtrasSupplier(lazy, 10),
                new FactorySupplier(this, lazy, 5),
                new StoreAndExtrasSupplier(lazy, 11));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the bindings are dropped here and rebuilt by the
        // next onCreateView. Until then, any checkNotNull on them in onViewCreated would throw.
        binding = null;
        searchCardBinding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the Hilt wrapper context gives inflated views that context
        // instead of the plain host context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("view", view);
        // A new adapter is made for every view, so results from a previous view are not carried
        // over in the adapter itself.
        adapter = new ContentAdapter(new SearchFragmentCallback(this, 0));

        FragmentSearchBinding currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        // The list needs a layout manager before it can lay out the items the adapter supplies.
        currentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));

        currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.recyclerView.setAdapter(adapter);

        SearchCardBinding searchCard = searchCardBinding;
        Intrinsics.checkNotNull(searchCard);
        searchCard.etSearch.setRawInputType(InputType.TYPE_CLASS_TEXT);
        searchCard = searchCardBinding;
        Intrinsics.checkNotNull(searchCard);
        searchCard.etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchCard = searchCardBinding;
        Intrinsics.checkNotNull(searchCard);
        searchCard.etSearch.setHint(getString(R.string.search_verses_hint));

        ((SearchViewModel) viewModel.getValue()).searchResults.observe(getViewLifecycleOwner(),
                new FunctionObserver(new SearchFragmentCallback(this, 1), 8));

        searchCard = searchCardBinding;
        Intrinsics.checkNotNull(searchCard);
        AppCompatEditText search = searchCard.etSearch;
        Intrinsics.checkNotNullExpressionValue("searchCardBinding.etSearch", search);
        // The watcher is attached last, after the adapter and the observer are in place, so text
        // entered afterwards has both ready.
        search.addTextChangedListener(new SearchTextWatcher(4, this));
    }

    // Lazily creates the Hilt context componentContext around the base context.
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test skips the lock once the manager exists, and
        // the second test inside the lock stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can construct view models whose constructors take
        // injected arguments, such as SearchViewModel with its QuranRepository.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Passes on first attach (no componentContext yet); on a later attach the componentContext's base must be
        // this same activity.
        Preconditions.checkState((wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();

        // The cast to SearchEntryPoint requires the component to implement that interface and
        // throws ClassCastException otherwise.
        if (!this.injected) {
            this.injected = true;
            ((SearchEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();

        if (!this.injected) {
            this.injected = true;
            ((SearchEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Detached: returns null unless the fix is disabled, in which case a componentContext is built even
        // around a null base context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        initializeComponentContext();

        return componentContext;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it to the container.
        View view = inflater.inflate(R.layout.fragment_search, container, false);

        // errorId always holds the id being checked, so the exception names the first missing
        // view. For example, if imgQuran is found but searchCard is not, the message names
        // searchCard.
        int errorId = R.id.imgQuran;
        ImageView logoIv = ViewBindings.findChildViewById(view, R.id.imgQuran);
        if (logoIv != null) {
            errorId = R.id.searchCard;
            if (ViewBindings.findChildViewById(view, R.id.searchCard) != null) {
                errorId = R.id.recyclerView;
                RecyclerView recycler = ViewBindings.findChildViewById(view, R.id.recyclerView);
                if (recycler != null) {
                    // The cast requires the layout's root to be a ConstraintLayout.
                    this.binding = new FragmentSearchBinding((ConstraintLayout) view, logoIv, recycler, 23);

                    // The search card views are bound from the same root view that was already
                    // checked for searchCard.
                    searchCardBinding = SearchCardBinding.bind(view);

                    FragmentSearchBinding currentBinding = binding;
                    Intrinsics.checkNotNull(currentBinding);

                    return currentBinding.root;
                }
            }
        }

        // getResourceName returns the full resource name of the missing id, which is then put into
        // the exception message.
        String resourceName = view.getResources().getResourceName(errorId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
