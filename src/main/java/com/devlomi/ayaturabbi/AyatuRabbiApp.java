package com.devlomi.ayaturabbi;

import android.app.Application;

import di.AppComponentSupplier;
import di.AppEntryPoint;

import hilt.GeneratedComponentManager;

import managers.ComponentManager;

public final class AyatuRabbiApp extends Application implements GeneratedComponentManager {

    public final ComponentManager componentManager_ =
            new ComponentManager(new AppComponentSupplier(this));

    @Override
    public final Object generatedComponent() {
        return componentManager_.generatedComponent();
    }

    /**
     * Guards injection so the component entry point is requested only once per instance.
     */
    public boolean injected = false;

    @Override
    public final void onCreate() {
        if (!injected) {
            injected = true;
            // Building the component once is all the injection needs here
            ((AppEntryPoint) this.componentManager_.generatedComponent()).getClass();
        }
        // Runs after injection, so the component already exists when base startup work begins.
        super.onCreate();
    }
}
