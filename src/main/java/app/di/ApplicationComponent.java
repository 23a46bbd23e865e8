package app.di;

import caching.Memoizer;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import markers.ComponentMarker;
import providers.ValueProvider;
import scopes.ApplicationComponentEntry;
import scopes.ApplicationComponentType;

public final class ApplicationComponent implements ApplicationComponentType, ApplicationComponentEntry, ComponentMarker {
    public final ApplicationComponent self = this;

    public final AppComponent appComponent;

    public final ValueProvider retainedLifecycleProvider;

    public ApplicationComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        // Wrapped with Memoizer.memoize rather than used directly, because DefaultObjectProvider
        // alone returns a new instance per get().
        this.retainedLifecycleProvider =
                Memoizer.memoize(
                        new DefaultObjectProvider());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(android.app.Activity activity) {
                return this;
            }

            @Override
            public ViewModelFactoryModule build() {
                return new ViewModelFactoryModule(appComponent, self);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) retainedLifecycleProvider.get();
    }
}
