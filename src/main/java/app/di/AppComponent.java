package app.di;

import appcore.ContextModule;
import caching.Memoizer;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import java.util.Collections;
import java.util.Set;
import entry.AppEntryPoint;
import markers.ComponentMarker;
import providers.ValueProvider;
import scopes.AppComponentEntry;
import scopes.AppComponentType;

/**
 * Root component for app-wide objects. Each provider id must match its case in SingletonProvider's
 * switch. The ids do not follow field order: each DAO's id is one less than its database's.
 */
public final class AppComponent implements AppComponentContract, AppEntryPoint, AppComponentType, AppComponentEntry, ComponentMarker {
    public final AppComponent self = this;

    public final ContextModule module;

    public final ValueProvider bookmarkDbProvider;

    public final ValueProvider bookmarkDaoProvider;

    public final ValueProvider sharedPreferencesProvider;

    public final ValueProvider quranImagesDirProvider;

    public final ValueProvider quranDbProvider;

    public final ValueProvider quranDaoProvider;

    public final ValueProvider ayahInfoDbProvider;

    public final ValueProvider ayahInfoDaoProvider;

    /**
     * Providers only capture this, so nothing is built in the constructor. Creation happens on the
     * first get().
     */
    public AppComponent(ContextModule module) {
        this.module = module;
        this.bookmarkDbProvider =
                Memoizer.memoize(
                        new SingletonProvider(this, 1));
        this.bookmarkDaoProvider =
                Memoizer.memoize(
                        new SingletonProvider(this, 0));
        this.sharedPreferencesProvider =
                Memoizer.memoize(
                        new SingletonProvider(this, 2));
        this.quranImagesDirProvider =
                Memoizer.memoize(
                        new SingletonProvider(this, 3));
        this.quranDbProvider =
                Memoizer.memoize(
                        new SingletonProvider(this, 5));
        this.quranDaoProvider =
                Memoizer.memoize(
                        new SingletonProvider(this, 4));
        this.ayahInfoDbProvider =
                Memoizer.memoize(
                        new SingletonProvider(this, 7));
        this.ayahInfoDaoProvider =
                Memoizer.memoize(
                        new SingletonProvider(this, 6));
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public ApplicationComponent build() {
                return new ApplicationComponent(self);
            }
        };
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilder() {
            @Override
            public ServiceComponentBuilder service(android.app.Service service) {
                return this;
            }

            @Override
            public EmptyComponent build() {
                return new EmptyComponent();
            }
        };
    }

    /** No flag is set, so fragments keep Hilt's default getContext() behaviour. */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
