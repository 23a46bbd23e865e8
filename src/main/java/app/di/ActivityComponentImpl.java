/*
 * Activity-level Hilt component that holds the application component and the retained component it
 * was created with. viewModelProviders() pairs a fixed set of seven view model class names with a
 * ViewModelComponentBuilder made from those two parents. fragmentComponentBuilder() returns a
 * builder whose build() creates a FragmentComponentImpl linked back to this activity component
 * through self.
 */
package app.di;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.main.MainActivityInjector;
import app.viewmodel.ActivityFactoryEntryPoint;
import factory.FactoryHolder;
import component.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public final class ActivityComponentImpl
        implements MainActivityInjector,
                ActivityFactoryEntryPoint,
                dagger.hilt.android.components.ActivityComponent,
                FragmentComponentManager.FragmentComponentBuilderEntryPoint,
                GeneratedComponent {
    /**
     * The anonymous FragmentComponentBuilder uses this field to reach this activity component,
     * because its own this is the builder.
     */
    public final ActivityComponentImpl self = this;

    public final AppComponent appComponent;

    public final RetainedComponentImpl retainedComponent;

    public ActivityComponentImpl(AppComponent appComponent, RetainedComponentImpl retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    /**
     * Builds a new name list, key set and FactoryHolder on each call, so callers get a separate
     * holder each time, all sharing the same two parent components.
     */
    public final FactoryHolder viewModelProviders() {
        ArrayList<String> names = new ArrayList<>(7);
        names.add("com.devlomi.ayaturabbi.ui.bookmarks.BookmarksViewModel");
        names.add("com.devlomi.ayaturabbi.ui.download.DownloadViewModel");
        names.add("com.devlomi.ayaturabbi.ui.main.MainViewModel");
        names.add("com.devlomi.ayaturabbi.ui.quran_page.QuranPageViewModel");
        names.add("com.devlomi.ayaturabbi.ui.search.SearchViewModel");
        names.add("com.devlomi.ayaturabbi.ui.settings.SettingsViewModel");
        names.add("com.devlomi.ayaturabbi.ui.suras.SurasViewModel");
        // Picks the set type from the list size. With the seven names added above, the third
        // branch runs and yields an unmodifiable HashSet of seven entries. The empty and singleton
        // branches do not run for this fixed list.
        Set<String> keys = names.isEmpty() ? Collections.emptySet()
                : names.size() == 1 ? Collections.singleton(names.get(0))
                : Collections.unmodifiableSet(new HashSet<>(names));
        return new FactoryHolder(keys, new ViewModelComponentBuilder(appComponent, retainedComponent));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
                // The fragment argument is ignored, so build() returns the same kind of component
                // for any fragment.
                return this;
            }

            @Override
            public FragmentComponentImpl build() {
                // Each build() creates a new FragmentComponentImpl, so no fragment component is
                // shared between calls.
                return new FragmentComponentImpl(self);
            }
        };
    }
}
