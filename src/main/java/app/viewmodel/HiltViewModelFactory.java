/*
 * Builds view models from a fixed map of seven class names to providers, taken from a new
 * ViewModelComponentImpl on each call to the extras-taking create. The one-argument create only
 * throws. Each built view model gets a ViewModelCloseables registered as a closeable, so its
 * listeners are dispatched when the view model is cleared.
 */
package app.viewmodel;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;

import component.ViewModelComponentBuilder;

import app.di.ViewModelComponentImpl;

import javax.inject.Provider;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    public final ViewModelComponentBuilder components;

    public HiltViewModelFactory(ViewModelComponentBuilder components) {
        this.components = components;
    }

    @Override
    public final ViewModel create(Class cls) {
        // getCanonicalName is null for local and anonymous classes; any other class hits the
        // unsupported-operation error, so this method never returns.
        if (cls.getCanonicalName() != null) {
            throw new UnsupportedOperationException("AbstractSavedStateViewModelFactory constructed with empty constructor supports only calls to create(modelClass: Class<T>, extras: CreationExtras).");
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras extras) {
        // The key is checked before any component is built.
        if (extras.get(ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY) == null) {
            throw new IllegalStateException("VIEW_MODEL_KEY must always be provided by ViewModelProvider");
        }
        // The saved state handle is created from the extras; its return value is not kept here.
        SavedStateHandleSupport.createSavedStateHandle(extras);
        // Each created view model gets its own holder of cleared listeners, attached to it below.
        ViewModelCloseables viewModelCloseables = new ViewModelCloseables();
        // Calling getClass on a null components reference throws a NullPointerException, which
        // makes these lines act as null checks.
        this.components.getClass();
        this.components.getClass();
        this.components.getClass();
        // A new ViewModelComponentImpl is built on every call, from the application and retained
        // components.
        ViewModelComponentImpl component = new ViewModelComponentImpl(this.components.applicationComponent, this.components.retainedComponent);
        component.getClass();
        Map providerMap = new LinkedHashMap(7);
        providerMap.put("com.devlomi.ayaturabbi.ui.bookmarks.BookmarksViewModel", component.bookmarksViewModelProvider);
        providerMap.put("com.devlomi.ayaturabbi.ui.download.DownloadViewModel", component.downloadViewModelProvider);
        providerMap.put("com.devlomi.ayaturabbi.ui.main.MainViewModel", component.mainViewModelProvider);
        providerMap.put("com.devlomi.ayaturabbi.ui.quran_page.QuranPageViewModel", component.quranPageViewModelProvider);
        providerMap.put("com.devlomi.ayaturabbi.ui.search.SearchViewModel", component.searchViewModelProvider);
        providerMap.put("com.devlomi.ayaturabbi.ui.settings.SettingsViewModel", component.settingsViewModelProvider);
        providerMap.put("com.devlomi.ayaturabbi.ui.suras.SurasViewModel", component.surasViewModelProvider);
        // The map is never empty here, so the lookup goes through an unmodifiable view; for
        // example, the name of SurasViewModel yields surasViewModelProvider.
        Provider provider = (Provider) (providerMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(providerMap)).get(cls.getName());
        if (provider != null) {
            ViewModel viewModel = (ViewModel) provider.get();
            // dispatchOnCleared runs when the view model is cleared and throws unless that happens
            // on the main thread.
            viewModel.addCloseable(viewModelCloseables::dispatchOnCleared);
            return viewModel;
        }
        throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + cls.getName() + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
    }
}
