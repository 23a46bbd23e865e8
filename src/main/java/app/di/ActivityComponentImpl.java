package app.di;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.main.MainActivityInjector;
import app.viewmodel.ViewModelFactoryEntryPoint;
import factory.FactoryHolder;
import component.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import markers.ComponentMarker;
import scopes.ActivityComponentType;

/**
 * The activity component: it yields the factory holder for the seven view models and builds the
 * fragment components.
 */
public final class ActivityComponentImpl
        implements MainActivityInjector,
                ViewModelFactoryEntryPoint,
                ActivityComponentType,
                ComponentMarker {
    public final ActivityComponentImpl self = this;

    public final AppComponent appComponent;

    public final RetainedComponentImpl retainedComponent;

    public ActivityComponentImpl(AppComponent appComponent, RetainedComponentImpl retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    /**
     * The key set holds the fully qualified names of the view model classes and cannot be
     * modified. With seven names, the HashSet branch is the one that runs. The component builder
     * wraps both components, and the holder pairs it with the keys.
     */
    public final FactoryHolder viewModelProviders() {
        ArrayList<String> list = new ArrayList<>(7);
        list.add("com.devlomi.ayaturabbi.ui.bookmarks.BookmarksViewModel");
        list.add("com.devlomi.ayaturabbi.ui.download.DownloadViewModel");
        list.add("com.devlomi.ayaturabbi.ui.main.MainViewModel");
        list.add("com.devlomi.ayaturabbi.ui.quran_page.QuranPageViewModel");
        list.add("com.devlomi.ayaturabbi.ui.search.SearchViewModel");
        list.add("com.devlomi.ayaturabbi.ui.settings.SettingsViewModel");
        list.add("com.devlomi.ayaturabbi.ui.suras.SurasViewModel");
        Set<String> keySet = list.isEmpty() ? Collections.emptySet()
                : list.size() == 1 ? Collections.singleton(list.get(0))
                : Collections.unmodifiableSet(new HashSet<>(list));
        ViewModelComponentBuilder components = new ViewModelComponentBuilder(this.appComponent, retainedComponent);
        return new FactoryHolder(keySet, components);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
                return this;
            }

            @Override
            public FragmentComponentImpl build() {
                return new FragmentComponentImpl(self);
            }
        };
    }
}
