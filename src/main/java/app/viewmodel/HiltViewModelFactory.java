package app.viewmodel;

import androidx.lifecycle.K_2;
import androidx.lifecycle.Q_2;
import androidx.lifecycle.T_2;
import androidx.lifecycle.U_2;

import c0.c_2;

import component.ViewModelComponentBuilder;

import app.di.ActivityComponent;
import app.di.ApplicationComponent;
import di.RetainedComponent;

import java.io.Closeable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Creates view models from a provider map keyed by fully qualified class name. Only the create
 * path that takes extras can build one.
 */
public final class HiltViewModelFactory extends U_2 implements T_2 {
    public final ViewModelComponentBuilder components;

    public HiltViewModelFactory(ViewModelComponentBuilder components) {
        this.components = components;
    }

    @Override // androidx.lifecycle.T_2
    public final Q_2 a(Class cls) {
        // The path without extras always throws. It is unsupported for named classes and illegal
        // for local or anonymous ones, which have no canonical name.
        if (cls.getCanonicalName() != null) {
            throw new UnsupportedOperationException("AbstractSavedStateViewModelFactory constructed with empty constructor supports only calls to create(modelClass: Class<T>, extras: CreationExtras).");
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override // androidx.lifecycle.T_2
    public final Q_2 c(U3.b_2 kclass, c_2 extras) {
        return D1.a_2.a(this, kclass, extras);
    }

    @Override // androidx.lifecycle.T_2
    public final Q_2 b(Class cls, c_2 extras) {
        d0.c_2 key = d0.c_2.a;
        // The view model key is required; without it nothing is built.
        if (((String) extras.a.get(key)) == null) {
            throw new IllegalStateException("VIEW_MODEL_KEY must always be provided by ViewModelProvider");
        }
        K_2.d(extras);
        // Each created view model gets its own closeables holder, which is attached to it below.
        ViewModelCloseables viewModelCloseables = new ViewModelCloseables();
        this.components.getClass();
        this.components.getClass();
        this.components.getClass();
        // A new ActivityComponent is built on every call, from the application and retained
        // components.
        ActivityComponent component = (ActivityComponent) (ViewModelEntryPoint) D2.a_2.t(
                new ActivityComponent((ApplicationComponent) this.components.applicationComponent, (RetainedComponent) this.components.retainedComponent),
                ViewModelEntryPoint.class);
        component.getClass();
        m3.d_2 mapBuilder = new m3.d_2(1);

        Map linkedHashMap = (LinkedHashMap) mapBuilder.c;
        // Keys must match cls.getName() exactly; a renamed or moved class misses the map and
        // reaches the exception below.
        linkedHashMap.put("com.devlomi.ayaturabbi.ui.bookmarks.BookmarksViewModel", component.bookmarksViewModelProvider);
        linkedHashMap.put("com.devlomi.ayaturabbi.ui.download.DownloadViewModel", component.downloadViewModelProvider);
        linkedHashMap.put("com.devlomi.ayaturabbi.ui.main.MainViewModel", component.mainViewModelProvider);
        linkedHashMap.put("com.devlomi.ayaturabbi.ui.quran_page.QuranPageViewModel", component.quranPageViewModelProvider);
        linkedHashMap.put("com.devlomi.ayaturabbi.ui.search.SearchViewModel", component.searchViewModelProvider);
        linkedHashMap.put("com.devlomi.ayaturabbi.ui.settings.SettingsViewModel", component.settingsViewModelProvider);
        linkedHashMap.put("com.devlomi.ayaturabbi.ui.suras.SurasViewModel", component.surasViewModelProvider);
        // An empty map is swapped for the shared empty map; otherwise the map is wrapped read-only
        // before the lookup.
        C3.a_2 provider = (C3.a_2) (linkedHashMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(linkedHashMap)).get(cls.getName());
        if (provider != null) {
            Q_2 viewModel = (Q_2) provider.get();
            Closeable closeable = viewModelCloseables::closeAll;
            viewModel.getClass();
            d0.b_2 closeableStore = viewModel.a;
            // A view model without a closeable store gets nothing attached.
            if (closeableStore != null) {
                // When flag d is set, the closeable is handed to d0.b_2.a at once instead of being
                // stored.
                if (closeableStore.d) {
                    d0.b_2.a(closeable);
                } else {
                    // Additions to the store's set synchronize on its lock object a.
                    synchronized (closeableStore.a) {
                        closeableStore.c.add(closeable);
                    }
                }
            }
            return viewModel;
        }
        // Reached only when the class name is absent from the provider map.
        throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + cls.getName() + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
    }

    @Override // androidx.lifecycle.U_2
    public final void d(Q_2 viewModel) {
    }
}
