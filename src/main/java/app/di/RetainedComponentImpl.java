/*
 * Scopes one retained lifecycle per component and builds activity components that share it. The
 * constructor wraps a RetainedLifecycleProvider in DoubleCheck, so the first
 * getActivityRetainedLifecycle call creates a RetainedLifecycleImpl and later calls return that
 * same one. activityComponentBuilder hands out builders whose build pairs the app component with
 * this component; the activity passed to activity() is ignored.
 */
package app.di;

import dagger.internal.DoubleCheck;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import javax.inject.Provider;

public final class RetainedComponentImpl
        implements ActivityRetainedComponent,
                ActivityComponentManager.ActivityComponentBuilderEntryPoint,
                HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
                GeneratedComponent {
    /**
     * Lets the anonymous builder pass this component without writing RetainedComponentImpl.this.
     */
    public final RetainedComponentImpl self = this;

    public final AppComponent appComponent;

    public final Provider retainedLifecycleProvider;

    public RetainedComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
        // Wrapped with DoubleCheck.provider rather than used directly, because
        // RetainedLifecycleProvider alone returns a new instance per get().
        this.retainedLifecycleProvider =
                DoubleCheck.provider(
                        new RetainedLifecycleProvider());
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
                // Each build makes a new ActivityComponentImpl, but all of them point at this one
                // retained component and so share its lifecycle.
                return new ActivityComponentImpl(appComponent, self);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) retainedLifecycleProvider.get();
    }
}
