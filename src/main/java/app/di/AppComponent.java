/*
 * Application-wide Hilt component that keeps the ApplicationContextModule and eight app-level
 * providers. Each provider is a SingletonProvider with its own id, wrapped in
 * DoubleCheck.provider, so each object is built on the first get() and then cached for the life of
 * this component. SingletonProvider reads these fields only inside get(), so the order of
 * assignment in the constructor does not matter, as long as no get() call happens before
 * construction finishes. The same instance also hands out builders for the retained and service
 * components and reports the fragment getContext flag set.
 */
package app.di;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import java.util.Collections;
import java.util.Set;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import entry.AppEntryPoint;
import javax.inject.Provider;

public final class AppComponent
        implements SingletonComponent,
                AppEntryPoint,
                HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
                ServiceComponentManager.ServiceComponentBuilderEntryPoint,
                FragmentGetContextFix.FragmentGetContextFixEntryPoint,
                GeneratedComponent {
    /**
     * The anonymous retained-component builder uses this to pass the outer component, because its
     * own this is the builder.
     */
    public final AppComponent self = this;

    /**
     * SingletonProvider and ViewModelProvider get the application Context from this module
     * whenever they build something that needs it.
     */
    public final ApplicationContextModule module;

    public final Provider bookmarkDbProvider;

    public final Provider bookmarkDaoProvider;

    public final Provider sharedPreferencesProvider;

    public final Provider quranImagesDirProvider;

    public final Provider quranDbProvider;

    public final Provider quranDaoProvider;

    public final Provider ayahInfoDbProvider;

    public final Provider ayahInfoDaoProvider;

    public AppComponent(ApplicationContextModule module) {
        this.module = module;
        // The ids do not follow field order. Id 1 builds the bookmark database, and id 0 builds
        // its DAO by reading this field.
        this.bookmarkDbProvider =
                DoubleCheck.provider(
                        new SingletonProvider(this, 1));
        this.bookmarkDaoProvider =
                DoubleCheck.provider(
                        new SingletonProvider(this, 0));
        this.sharedPreferencesProvider =
                DoubleCheck.provider(
                        new SingletonProvider(this, 2));
        this.quranImagesDirProvider =
                DoubleCheck.provider(
                        new SingletonProvider(this, 3));
        // Id 5 builds the Quran database. Id 4, used below, builds the DAO from the cached result
        // of this provider.
        this.quranDbProvider =
                DoubleCheck.provider(
                        new SingletonProvider(this, 5));
        this.quranDaoProvider =
                DoubleCheck.provider(
                        new SingletonProvider(this, 4));
        // Id 7 builds the ayah info database and reads sharedPreferencesProvider to choose its
        // file. The first get() on ayahInfoDaoProvider therefore first opens the preferences and
        // then the database.
        this.ayahInfoDbProvider =
                DoubleCheck.provider(
                        new SingletonProvider(this, 7));
        this.ayahInfoDaoProvider =
                DoubleCheck.provider(
                        new SingletonProvider(this, 6));
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                // The holder is ignored, and build() does not depend on it.
                return this;
            }

            @Override
            public RetainedComponentImpl build() {
                // Each build() creates a new RetainedComponentImpl tied to this application
                // component.
                return new RetainedComponentImpl(self);
            }
        };
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilder() {
            @Override
            public ServiceComponentBuilder service(android.app.Service service) {
                // The service argument is ignored. Each build() below returns a new
                // ServiceComponentImpl that has no link to this component.
                return this;
            }

            @Override
            public ServiceComponentImpl build() {
                return new ServiceComponentImpl();
            }
        };
    }

    /** No flag is set, so fragments keep Hilt's default getContext() behaviour. */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
