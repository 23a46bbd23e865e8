/*
 * Wires the seven view-model providers to the app component and offers a factory for the settings
 * repository. Each ViewModelProvider gets the app component, this component and an id, and the id
 * is the only argument that differs between them.
 */
package app.di;

import android.content.SharedPreferences;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponent;
import repositories.DataRepository;

/**
 * Holds one view model provider per id, 0 to 6. They are not memoized, so each get() builds a new
 * view model.
 */
public final class ViewModelComponentImpl implements ViewModelComponent, GeneratedComponent {
    public final AppComponent appComponent;

    public final ViewModelProvider bookmarksViewModelProvider;

    public final ViewModelProvider downloadViewModelProvider;

    public final ViewModelProvider mainViewModelProvider;

    public final ViewModelProvider quranPageViewModelProvider;

    public final ViewModelProvider searchViewModelProvider;

    public final ViewModelProvider settingsViewModelProvider;

    public final ViewModelProvider surasViewModelProvider;

    public ViewModelComponentImpl(AppComponent appComponent, RetainedComponentImpl retainedComponent) {
        this.appComponent = appComponent;
        // Ids run 0 bookmarks, 1 download, 2 main, 3 quran page, 4 search, 5 settings, 6 suras,
        // the same order as the key names in ActivityComponentImpl.viewModelProviders.
        this.bookmarksViewModelProvider =
                new ViewModelProvider(
                        appComponent, this, 0);
        this.downloadViewModelProvider =
                new ViewModelProvider(
                        appComponent, this, 1);
        this.mainViewModelProvider =
                new ViewModelProvider(
                        appComponent, this, 2);
        this.quranPageViewModelProvider =
                new ViewModelProvider(
                        appComponent, this, 3);
        this.searchViewModelProvider =
                new ViewModelProvider(
                        appComponent, this, 4);
        this.settingsViewModelProvider =
                new ViewModelProvider(
                        appComponent, this, 5);
        this.surasViewModelProvider =
                new ViewModelProvider(
                        appComponent, this, 6);
    }

    /**
     * Each call builds a new repository over the shared preferences from the app component
     * (SingletonProvider case 2).
     */
    public static DataRepository createSettingsRepository(ViewModelComponentImpl component) {
        // Nothing is cached here: two calls give two repositories, both over whatever the app
        // component's preferences provider returns; the cast throws ClassCastException if that
        // value is not a SharedPreferences.
        return new DataRepository((SharedPreferences) component.appComponent.sharedPreferencesProvider.get());
    }

}
