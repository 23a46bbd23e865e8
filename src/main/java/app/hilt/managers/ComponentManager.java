/*
 * Builds one ServiceComponentManager from the service at construction and hands out whatever
 * component that manager returns, on every call.
 */
package app.hilt.managers;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/** The download service's component manager: Hilt's service component manager. */
public final class ComponentManager implements GeneratedComponentManager<Object> {
    public final ServiceComponentManager manager;

    /**
     * The manager is created here once and is never replaced.
     */
    public ComponentManager(Service service) {
        this.manager = new ServiceComponentManager(service);
    }

    @Override
    public Object generatedComponent() {
        return manager.generatedComponent();
    }
}
