package app.viewmodel;

import factory.FactoryHolder;

/** The activity component's view-model factories. */
public interface ActivityFactoryEntryPoint {
    FactoryHolder viewModelProviders();
}
