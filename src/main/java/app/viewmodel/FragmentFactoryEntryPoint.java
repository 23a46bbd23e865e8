package app.viewmodel;

import factory.FactoryHolder;

/** A fragment component's view-model factories. */
public interface FragmentFactoryEntryPoint {
    FactoryHolder viewModelProviders();
}
