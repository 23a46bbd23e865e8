/*
 * Pairs the set of app view-model keys and the view-model component builder with a screen's
 * default factory, making a DelegatingViewModelFactory.
 */
package factory;

import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.DelegatingViewModelFactory;

import component.ViewModelComponentBuilder;

import java.util.Set;

/** Makes a screen's default view-model factory: the app's view models by name, any other through the screen's own default. */
public final class FactoryHolder {
    public final Set keySet;
    public final ViewModelComponentBuilder components;

    public FactoryHolder(Set keySet, ViewModelComponentBuilder components) {
        this.keySet = keySet;
        this.components = components;
    }

    public final DelegatingViewModelFactory create(ViewModelProvider.Factory delegate) {
        // Each call makes a new factory; keySet and components are shared by all of them.
        return new DelegatingViewModelFactory(keySet, delegate, components);
    }
}
