package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import markers.ComponentMarker;
import javax.inject.Provider;
import scopes.RetainedComponentEntry;
import scopes.RetainedComponentType;
import dagger.internal.DoubleCheck;

/** The activity-retained component: it holds the retained lifecycle and builds activity components. */
public final class RetainedComponentImpl implements RetainedComponentType, RetainedComponentEntry, ComponentMarker {
    public final RetainedComponentImpl self = this;

    public final AppComponent appComponent;

    public final Provider retainedLifecycleProvider;

    public RetainedComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
        // Wrapped with DoubleCheck.provider rather than used directly, because
        // RetainedLifecycleProvider alone returns a new instance per get().
        this.retainedLifecycleProvider =
                DoubleCheck.provider(new RetainedLifecycleProvider());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(android.app.Activity activity) {
                return this;
            }

            @Override
            public ActivityComponentImpl build() {
                return new ActivityComponentImpl(appComponent, self);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) retainedLifecycleProvider.get();
    }
}
