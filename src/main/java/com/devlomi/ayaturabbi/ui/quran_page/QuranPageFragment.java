/*
 * Shows Quran pages in a ViewPager2, with a bottom options panel, a colour picker, a search card
 * and buttons for colour, index, bookmarks, share, settings and zoom. onCreate reads optional
 * surah and page arguments. onCreateView inflates the layout and binds each required view by hand,
 * throwing if any is absent. onViewCreated attaches the adapter, observes QuranPageViewModel live
 * data, picks the starting page and background colour, then wires the listeners. The bindings
 * exist only until onDestroyView, and onPause writes the background colour name, current index and
 * scale to SharedPreferences.
 */
package com.devlomi.ayaturabbi.ui.quran_page;

import com.devlomi.ayaturabbi.R;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import binding.FragmentQuranPageBinding;

import buttons.ButtonsBinding;

import callback.FragmentCallback;



import com.devlomi.ayaturabbi.ui.main.MainViewModel;
import com.devlomi.ayaturabbi.view.ColorPickerLayout;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.ui.callbacks.CastingSupplier;
import app.ui.callbacks.ConstantSupplier;
import app.ui.callbacks.FunctionObserver;
import app.ui.callbacks.StoreAndExtrasSupplier;
import app.ui.callbacks.FactorySupplier;

import enums.EnumHelper;

import fragment.BackPressedCallback;
import androidx.fragment.app.Fragment;

import dagger.hilt.internal.GeneratedComponentManager;

import app.di.FontRequestHolder;

import com.warkiz.tickseekbar.OnSeekChangeListener;
import com.warkiz.tickseekbar.SeekParams;
import com.warkiz.tickseekbar.TickSeekBar;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import java.util.List;

import kotlin.Lazy;

import pager.PageChangeCallback;

import app.quran.page.LoadSuraPage;
import app.quran.page.PageLongClickListener;
import app.quran.page.QuranPageAdapter;
import app.quran.page.QuranPageClickListener;
import app.quran.page.QuranPageEntryPoint;
import app.quran.page.QuranPageObserver;

import panel.OptionsPanelLayoutBinding;


import kotlin.reflect.KClass;
import app.jvm.Intrinsics;
import kotlin.jvm.internal.Reflection;

import tasks.ViewTask;


import androidx.lifecycle.ViewModelLazy;

import androidx.core.view.OneShotPreDrawListener;
import dagger.hilt.android.flags.FragmentGetContextFix;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.core.content.ContextCompat;
import factories.ViewModelFactories;
import dagger.hilt.internal.Preconditions;
import kotlin.collections.CollectionsKt;

/**
 * Acts as its own OnSeekChangeListener so the zoom seek bar reports steps straight to onSeeking;
 * that is the only one of its three callbacks that does any work.
 */
public final class QuranPageFragment extends Fragment implements GeneratedComponentManager, OnSeekChangeListener {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a manager fully built
     * by another thread; componentLock guards the second check.
     */
    public volatile FragmentComponentManager componentManager;
    public QuranPageAdapter adapter;
    public MainViewModel mainViewModel;
    /**
     * Translation that slides the options panel and colour picker out of view; while it is still
     * 0, hiding animates to the same place as showing.
     */
    public int panelHiddenOffset;
    /**
     * Both come from the arguments in onCreate and are cleared at the end of onViewCreated, so
     * they steer the starting page once and a later rebuild of the view keeps the view model's
     * current index.
     */
    public Integer surahNumber;
    public Integer pageNumber;
    /**
     * All four bindings exist only between onCreateView and onDestroyView; code that runs outside
     * that window fails the checkNotNull calls.
     */
    public FragmentQuranPageBinding binding;
    public OptionsPanelLayoutBinding optionsPanelBinding;
    public ButtonsBinding buttonsBinding;
    public FontRequestHolder cardBinding;
    public final Object componentLock = new Object();
    /**
     * Set on the first onAttach, so component creation in either onAttach overload runs once per
     * instance.
     */
    public boolean injected = false;
    /**
     * In milliseconds, shared by the slide animations of the options panel and the colour picker.
     */
    public final long animationDuration;
    /**
     * Resolves QuranPageViewModel on the first getValue, using the store, factory and extras
     * producers built in the constructor; the instance is cached after that.
     */
    public final ViewModelLazy viewModel;
    /**
     * Both start true, so the options panel and colour picker begin hidden; neither animation
     * method in this class changes them.
     */
    public boolean optionsPanelHidden;
    public boolean colorPickerHidden;

    public QuranPageFragment() {
        super(R.layout.fragment_quran_page);
        this.animationDuration = 250L;
        ConstantSupplier ownerProducer = new ConstantSupplier(4, this);
        // NONE skips synchronisation, so touching this lazy from several threads at once could
        // build the owner more than once.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CastingSupplier(ownerProducer, 4));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(QuranPageViewModel.class);
        StoreAndExtrasSupplier storeProducer = new StoreAndExtrasSupplier(ownerLazy, 8);
        StoreAndExtrasSupplier extrasProducer = new StoreAndExtrasSupplier(ownerLazy, 9);
        FactorySupplier factoryProducer = new FactorySupplier(this, ownerLazy, 4);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.optionsPanelHidden = true;
        this.colorPickerHidden = true;
    }

    /**
     * Static and handed the fragment explicitly; it slides the panel to translationY 0 to show it
     * or to panelHiddenOffset to hide it. It throws if called after onDestroyView, because binding
     * is null by then.
     */
    public static final void animateOptionsPanel(QuranPageFragment fragment, boolean show) {
        long duration = fragment.animationDuration;
        ViewPropertyAnimator animator;
        if (show) {
            FragmentQuranPageBinding pageBinding = fragment.binding;
            Intrinsics.checkNotNull(pageBinding);
            animator = pageBinding.optionsMenuPanel.animate().translationY(0.0f);
        } else {
            FragmentQuranPageBinding pageBinding = fragment.binding;
            Intrinsics.checkNotNull(pageBinding);
            animator = pageBinding.optionsMenuPanel.animate()
                    .translationY(fragment.panelHiddenOffset);
        }
        // The duration still applies even though it is set after translationY, because a
        // ViewPropertyAnimator starts on the next frame.
        animator.setDuration(duration);
    }

    @Override
    public final void onDestroyView() {
        // The super call sets mCalled: Fragment checks it after this callback and throws if
        // it is false.
        super.onDestroyView();
        // The fragment can outlive its view, for instance on the back stack, so dropping the
        // bindings stops them from holding the destroyed view tree.
        this.binding = null;
        this.buttonsBinding = null;
        this.optionsPanelBinding = null;
        this.cardBinding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflating through the cloned inflater gives every view the Hilt-wrapped context rather
        // than the plain one.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onPause() {
        // Saves three values to the settings preferences: the colour as a name, the current page
        // index and the scale.
        QuranPageViewModel model = getViewModel();
        int backgroundColor = model.backgroundColor;
        String colorName;
        // Maps the colour code to a name, for example 3 gives WHITE; a code outside 1 to 4 throws
        // a NullPointerException through throw null, before anything is saved and before
        // super.onPause runs.
        if (backgroundColor != 1) {
            if (backgroundColor != 2) {
                if (backgroundColor != 3) {
                    if (backgroundColor != 4) {
                        throw null;
                    }
                    colorName = "DKBLUE";
                } else {
                    colorName = "WHITE";
                }
            } else {
                colorName = "BEIGE";
            }
        } else {
            colorName = "DKGRAY";
        }
        // Each put gets its own editor and apply call, which updates memory at once and writes to
        // disk in the background.
        SharedPreferences preferences = model.settings.preferences;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("bgColorName", colorName);
        editor.apply();
        Integer currentIndex = (Integer) model.currentIndex.getValue();
        // When there is no current index, the stored current_index keeps its earlier value.
        if (currentIndex != null) {
            SharedPreferences.Editor indexEditor = preferences.edit();
            indexEditor.putInt("current_index", currentIndex);
            indexEditor.apply();
        }
        SharedPreferences.Editor scaleEditor = preferences.edit();
        scaleEditor.putFloat("scale", model.scale);
        scaleEditor.apply();
        super.onPause();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("view", view);
        // Obtained from the activity's provider, so this is the same MainViewModel that anything
        // else asking the activity receives.
        this.mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        // The adapter is tied to the view lifecycle, not the fragment's, and shares the view
        // model's dark-background and scale live data.
        this.adapter = new QuranPageAdapter(getViewLifecycleOwner(), getViewModel().isDarkBackground);
        this.adapter.scaleLiveData = getViewModel().scaleLiveData;
        // The adapter's click callback holds this fragment as its owner.
        this.adapter.pageClickCallback = new FragmentCallback(this);
        FragmentQuranPageBinding pageBinding = this.binding;
        Intrinsics.checkNotNull(pageBinding);
        ((ViewPager2) pageBinding.viewPager2).setAdapter(this.adapter);
        pageBinding = this.binding;
        Intrinsics.checkNotNull(pageBinding);
        ((ViewPager2) pageBinding.viewPager2).registerOnPageChangeCallback(new PageChangeCallback(this));

        // Each observer is bound to the view lifecycle and is removed when the view is destroyed;
        // the integer picks which QuranPageObserver branch handles the value. None of them fires
        // until the view is started, so the values set below reach them then.
        getViewModel().pages.observe(getViewLifecycleOwner(),
                new FunctionObserver(new QuranPageObserver(this, 2), 7));
        getViewModel().backgroundColorRes.observe(getViewLifecycleOwner(),
                new FunctionObserver(new QuranPageObserver(this, 3), 7));
        getViewModel().currentIndex.observe(getViewLifecycleOwner(),
                new FunctionObserver(new QuranPageObserver(this, 4), 7));
        getViewModel().bookmarkLiveData.observe(getViewLifecycleOwner(),
                new FunctionObserver(new QuranPageObserver(this, 5), 7));
        getViewModel().shareTextLiveData.observe(getViewLifecycleOwner(),
                new FunctionObserver(new QuranPageObserver(this, 6), 7));
        getViewModel().shareFileLiveData.observe(getViewLifecycleOwner(),
                new FunctionObserver(new QuranPageObserver(this, 7), 7));
        getViewModel().scaleSelectionLiveData.observe(getViewLifecycleOwner(),
                new FunctionObserver(new QuranPageObserver(this, 8), 7));

        QuranPageViewModel model = getViewModel();
        Integer surah = this.surahNumber;
        Integer page = this.pageNumber;
        MutableLiveData pages = model.pages;
        // The current list, if any, is kept and published again; else one is built from allPages.
        List list = (List) pages.getValue();
        if (list == null) {
            list = CollectionsKt.toList(model.allPages);
        }
        pages.setValue(list);
        // Republishes the saved scale so the adapter's shared scaleLiveData starts from it.
        model.scaleLiveData.setValue(model.scale);
        // A surah argument wins over a page argument: LoadSuraPage runs on the IO dispatcher in
        // viewModelScope, which survives the view's destruction and ends only when the view model
        // is cleared.
        if (surah != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new LoadSuraPage(model, surah, null));
        } else {
            MutableLiveData currentIndex = model.currentIndex;
            // Page arguments are 1-based and the index is 0-based, so page 5 becomes index 4;
            // without a page the current index is set to itself, which emits it again.
            currentIndex.setValue(page != null ? Integer.valueOf(page.intValue() - 1) : currentIndex.getValue());
            model.refreshPage();
        }
        // Colour resource for each background colour
        int ordinal = EnumHelper.ordinal(model.backgroundColor);
        // Ordinal 0 gives dkgray, 1 gives beige, 2 gives white and anything else gives dkblue.
        int colorRes = ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? R.color.dkblue : R.color.white : R.color.beige : R.color.dkgray;
        // Codes 1 and 4 count as dark; in onPause's naming these are DKGRAY and DKBLUE.
        model.isDarkBackground.setValue(model.backgroundColor == 4 || model.backgroundColor == 1);
        model.backgroundColorRes.setValue(colorRes);
        this.surahNumber = null;
        this.pageNumber = null;

        ButtonsBinding buttons = this.buttonsBinding;
        Intrinsics.checkNotNull(buttons);
        // One QuranPageClickListener class serves all of these views, and its second argument
        // picks the action: 0 colour, 1 index, 2 bookmark page, 3 bookmarks, 4 search card, 5
        // share, 6 settings, 7 zoom.
        buttons.colorButton.setOnClickListener(new QuranPageClickListener(this, 0));
        OptionsPanelLayoutBinding optionsPanelLayoutBinding = this.optionsPanelBinding;
        Intrinsics.checkNotNull(optionsPanelLayoutBinding);
        ((ColorPickerLayout) optionsPanelLayoutBinding.colorPickerLayout)
                .setColorPickerListener(new FontRequestHolder(this));
        buttons = this.buttonsBinding;
        Intrinsics.checkNotNull(buttons);
        buttons.indexButton.setOnClickListener(new QuranPageClickListener(this, 1));
        buttons = this.buttonsBinding;
        Intrinsics.checkNotNull(buttons);
        buttons.bookmarkPageButton.setOnClickListener(new QuranPageClickListener(this, 2));
        buttons = this.buttonsBinding;
        Intrinsics.checkNotNull(buttons);
        // The bookmark-page button also reacts to long clicks, through a separate listener.
        buttons.bookmarkPageButton.setOnLongClickListener(new PageLongClickListener(this));
        buttons = this.buttonsBinding;
        Intrinsics.checkNotNull(buttons);
        buttons.bookmarksButton.setOnClickListener(new QuranPageClickListener(this, 3));
        FontRequestHolder card = this.cardBinding;
        Intrinsics.checkNotNull(card);
        ((CardView) card.target).setOnClickListener(new QuranPageClickListener(this, 4));
        buttons = this.buttonsBinding;
        Intrinsics.checkNotNull(buttons);
        buttons.shareButton.setOnClickListener(new QuranPageClickListener(this, 5));
        buttons = this.buttonsBinding;
        Intrinsics.checkNotNull(buttons);
        buttons.settingsButton.setOnClickListener(new QuranPageClickListener(this, 6));
        buttons = this.buttonsBinding;
        Intrinsics.checkNotNull(buttons);
        buttons.zoomButton.setOnClickListener(new QuranPageClickListener(this, 7));

        // Registered with the view lifecycle owner, so the callback is dropped when the view is
        // destroyed and does not pile up with each rebuild.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackPressedCallback(this));
        pageBinding = this.binding;
        Intrinsics.checkNotNull(pageBinding);
        View optionsMenuPanel = pageBinding.optionsMenuPanel;
        Intrinsics.checkNotNullExpressionValue("binding.optionsMenuPanel", optionsMenuPanel);
        // Runs ViewTask once, just before the panel's first draw, when its layout size is known;
        // the listener then removes itself.
        OneShotPreDrawListener.add(optionsMenuPanel, new ViewTask(optionsMenuPanel, this, 26, false));
    }

    public final QuranPageViewModel getViewModel() {
        // The first call creates or fetches the view model through the lazy, and later calls
        // return the cached one.
        return (QuranPageViewModel) this.viewModel.getValue();
    }

    /**
     * The colour button is tinted while the picker is open and untinted when it closes.
     */
    public final void setColorPickerVisible(boolean visible) {
        long duration = this.animationDuration;
        if (visible) {
            ButtonsBinding buttons = this.buttonsBinding;
            Intrinsics.checkNotNull(buttons);
            ((AppCompatImageButton) buttons.colorButton).setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.color_accent), PorterDuff.Mode.SRC_IN);
            OptionsPanelLayoutBinding panel = this.optionsPanelBinding;
            Intrinsics.checkNotNull(panel);
            View colorPickerLayout = panel.colorPickerLayout;
            Intrinsics.checkNotNullExpressionValue("optionsPanelLayoutBinding.colorPickerLayout", colorPickerLayout);
            // Made visible before the slide-up starts, because a GONE view would animate unseen.
            colorPickerLayout.setVisibility(View.VISIBLE);
            panel = this.optionsPanelBinding;
            Intrinsics.checkNotNull(panel);
            panel.colorPickerLayout.animate().translationY(0.0f)
                    .setDuration(duration);
        } else {
            ButtonsBinding buttons = this.buttonsBinding;
            Intrinsics.checkNotNull(buttons);
            ((AppCompatImageButton) buttons.colorButton).clearColorFilter();
            OptionsPanelLayoutBinding panel = this.optionsPanelBinding;
            Intrinsics.checkNotNull(panel);
            panel.colorPickerLayout.animate()
                    .translationY(this.panelHiddenOffset).setDuration(duration);
            panel = this.optionsPanelBinding;
            Intrinsics.checkNotNull(panel);
            View colorPickerLayout = panel.colorPickerLayout;
            Intrinsics.checkNotNullExpressionValue("optionsPanelLayoutBinding.colorPickerLayout", colorPickerLayout);
            // Hidden once the slide-down ends, so the animation is seen; reopening first cancels it.
            colorPickerLayout.animate().withEndAction(() -> colorPickerLayout.setVisibility(View.GONE));
        }
    }

    /**
     * Builds the wrapping context at most once per fragment instance. disableGetContextFix is read
     * from the base context at the same time.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from both building it.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, passing it in, so the provider can create view models through
        // Hilt.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment is detached and the getContext fix is not disabled.
        // Otherwise it always returns the wrapper, never the raw context.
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
        // Throws IllegalStateException when a wrapper already exists for a different activity,
        // meaning this fragment instance was attached again elsewhere.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((QuranPageEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // This overload repeats the injection step, and the injected flag keeps it from running
        // twice when both overloads are called.
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((QuranPageEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // containsKey is needed because getInt returns 0 for a missing key, which could not be
        // told apart from a real 0.
        this.surahNumber = arguments != null && arguments.containsKey("EXTRA_SURAH_NUMBER")
                ? Integer.valueOf(arguments.getInt("EXTRA_SURAH_NUMBER")) : null;
        arguments = getArguments();
        this.pageNumber = arguments != null && arguments.containsKey("EXTRA_PAGE_NUMBER")
                ? Integer.valueOf(arguments.getInt("EXTRA_PAGE_NUMBER")) : null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("inflater", layoutInflater);
        // The passed inflater is ignored in favour of the fragment's own, which
        // onGetLayoutInflater has cloned with the Hilt context; the null branch builds one the
        // same way.
        LayoutInflater inflater = getLayoutInflater();
        if (inflater == null) {
            inflater = onGetLayoutInflater(null);
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_quran_page, viewGroup, false);
        // buttonId and cardId each hold the ID of the lookup about to run, and missingId is switched
        // to view_pager once that lookup fails. The exception names exactly the view that is
        // absent.
        int missingId = R.id.options_menu_panel;
        // Lookups run in a fixed order and the first missing view throws; the options panel and
        // view pager are checked before this.binding is assigned.
        ConstraintLayout optionsMenuPanel = ViewBindings.findChildViewById(view, R.id.options_menu_panel);
        if (optionsMenuPanel != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(view, R.id.view_pager);
            if (viewPager2 != null) {
                this.binding = new FragmentQuranPageBinding(root, optionsMenuPanel, root,
                        viewPager2);
                ColorPickerLayout colorPickerLayout = ViewBindings
                        .findChildViewById(root, R.id.color_picker_layout);
                if (colorPickerLayout == null) {
                    String resourceName = root.getResources().getResourceName(R.id.color_picker_layout);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                this.optionsPanelBinding = new OptionsPanelLayoutBinding(28, colorPickerLayout);
                FragmentQuranPageBinding pageBinding = this.binding;
                Intrinsics.checkNotNull(pageBinding);
                View rootView = pageBinding.rootView;
                int buttonId = R.id.btn_bookmark_page;
                AppCompatImageButton bookmarkPageButton = ViewBindings
                        .findChildViewById(rootView, R.id.btn_bookmark_page);
                if (bookmarkPageButton != null) {
                    buttonId = R.id.btn_bookmarks;
                    AppCompatImageButton bookmarksButton = ViewBindings
                            .findChildViewById(rootView, R.id.btn_bookmarks);
                    if (bookmarksButton != null) {
                        buttonId = R.id.btn_color;
                        AppCompatImageButton colorButton = ViewBindings
                                .findChildViewById(rootView, R.id.btn_color);
                        if (colorButton != null) {
                            buttonId = R.id.btn_settings;
                            AppCompatImageButton settingsButton = ViewBindings
                                    .findChildViewById(rootView, R.id.btn_settings);
                            if (settingsButton != null) {
                                buttonId = R.id.btn_share;
                                AppCompatImageButton shareButton = ViewBindings
                                        .findChildViewById(rootView, R.id.btn_share);
                                if (shareButton != null) {
                                    buttonId = R.id.btn_index;
                                    AppCompatImageButton indexButton = ViewBindings
                                            .findChildViewById(rootView, R.id.btn_index);
                                    if (indexButton != null) {
                                        buttonId = R.id.btn_zoom;
                                        AppCompatImageButton zoomButton = ViewBindings
                                                .findChildViewById(rootView, R.id.btn_zoom);
                                        if (zoomButton != null) {
                                            ButtonsBinding buttons = new ButtonsBinding();
                                            buttons.bookmarkPageButton = bookmarkPageButton;
                                            buttons.bookmarksButton = bookmarksButton;
                                            buttons.colorButton = colorButton;
                                            buttons.settingsButton = settingsButton;
                                            buttons.shareButton = shareButton;
                                            buttons.indexButton = indexButton;
                                            buttons.zoomButton = zoomButton;
                                            this.buttonsBinding = buttons;
                                            pageBinding = this.binding;
                                            Intrinsics.checkNotNull(pageBinding);
                                            rootView = pageBinding.rootView;
                                            int cardId = R.id.card_search;
                                            CardView cardView = ViewBindings
                                                    .findChildViewById(rootView, R.id.card_search);
                                            if (cardView != null) {
                                                cardId = R.id.text_search;
                                                // text_search is looked up only to require that it
                                                // exists; the view found is not kept.
                                                if (ViewBindings.findChildViewById(rootView,
                                                        R.id.text_search) != null) {
                                                    this.cardBinding = new FontRequestHolder(cardView);
                                                    pageBinding = this.binding;
                                                    return pageBinding != null
                                                            ? pageBinding.contentLayout
                                                            : null;
                                                }
                                            }
                                            String resourceName = rootView.getResources()
                                                    .getResourceName(cardId);
                                            throw new NullPointerException("Missing required view with ID: "
                                                    .concat(resourceName));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // For example, if btn_share is absent, buttonId was last set to R.id.btn_share, so
                // the message names that ID.
                String resourceName = rootView.getResources().getResourceName(buttonId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            missingId = R.id.view_pager;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** The zoom dialog's seek bar moved: the page scale follows its step. */
    @Override
    public final void onSeeking(SeekParams seekParams) {
        // The seek bar's integer progress goes straight to the view model, with no mapping here.
        getViewModel().setScaleProgress(seekParams.progress);
    }

    @Override
    public final void onStartTrackingTouch(TickSeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(TickSeekBar seekBar) {
    }
}
