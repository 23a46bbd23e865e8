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
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The activity component: it yields the factory holder for the seven view models and builds the
 * fragment components.
 */
public final class ActivityComponentImpl
        implements MainActivityInjector,
                ViewModelFactoryEntryPoint,
                ActivityComponent,
                FragmentComponentManager.FragmentComponentBuilderEntryPoint,
                GeneratedComponent {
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
    public final FactoryHolder factoryHolder() {
        ArrayList<String> viewModelNames = new ArrayList<>(7);
        viewModelNames.add("com.devlomi.ayaturabbi.ui.bookmarks.BookmarksViewModel");
        viewModelNames.add("com.devlomi.ayaturabbi.ui.download.DownloadViewModel");
        viewModelNames.add("com.devlomi.ayaturabbi.ui.main.MainViewModel");
        viewModelNames.add("com.devlomi.ayaturabbi.ui.quran_page.QuranPageViewModel");
        viewModelNames.add("com.devlomi.ayaturabbi.ui.search.SearchViewModel");
        viewModelNames.add("com.devlomi.ayaturabbi.ui.settings.SettingsViewModel");
        viewModelNames.add("com.devlomi.ayaturabbi.ui.suras.SurasViewModel");
        Set<String> keySet = viewModelNames.isEmpty() ? Collections.emptySet()
                : viewModelNames.size() == 1 ? Collections.singleton(viewModelNames.get(0))
                : Collections.unmodifiableSet(new HashSet<>(viewModelNames));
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
