/*
 * Supplies the Hilt application component: each get call wraps the held Application in an
 * ApplicationContextModule and builds a new AppComponent from it.
 */
package di;

import android.app.Application;

import app.di.AppComponent;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/** Builds the application's root component. */
public final class AppComponentSupplier implements ComponentSupplier {
    public final Application application;

    public AppComponentSupplier(Application application) {
        this.application = application;
    }

    @Override
    public Object get() {
        return new AppComponent(new ApplicationContextModule(application));
    }
}
