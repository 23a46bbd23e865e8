/*
 * Application that owns the app-wide dependency component: componentManager builds it from an
 * AppComponentSupplier tied to this instance, generatedComponent hands it out, and onCreate
 * requests it before the base startup runs.
 */
package com.devlomi.ayaturabbi;

import android.app.Application;

import di.AppComponentSupplier;
import entry.AppEntryPoint;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

public final class AyatuRabbiApp extends Application implements GeneratedComponentManager {

    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new AppComponentSupplier(this));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    public boolean injected = false;

    @Override
    public final void onCreate() {
        // The injected flag means the component is requested at most once, even if onCreate runs
        // again.
        if (!injected) {
            injected = true;
            // Building the component once is all the injection needs here
            ((AppEntryPoint) this.componentManager.generatedComponent()).getClass();
        }
        super.onCreate();
    }
}
