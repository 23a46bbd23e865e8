package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;

import component.ViewModelComponentBuilder;

import java.util.Set;

/**
 * Routes creation by class name. Names in hiltViewModelNames go to the built-in factory, and all others
 * go to the given delegate.
 */
public final class DelegatingViewModelFactory implements ViewModelProvider.Factory {

    public final Set hiltViewModelNames;
    public final HiltViewModelFactory hiltFactory;
    public final ViewModelProvider.Factory delegate;

    public DelegatingViewModelFactory(Set hiltViewModelNames, ViewModelProvider.Factory delegate, ViewModelComponentBuilder components) {
        this.hiltViewModelNames = hiltViewModelNames;
        this.delegate = delegate;
        // The factory is built once here and shared across all create calls.
        hiltFactory = new HiltViewModelFactory(components);
    }

    @Override
    public final ViewModel create(Class cls) {
        if (!this.hiltViewModelNames.contains(cls.getName())) {
            return this.delegate.create(cls);
        } else {
            // A listed class cannot be built without extras: hiltFactory.create always throws.
            return this.hiltFactory.create(cls);
        }
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras extras) {
        // Matching uses getName(), the same form as the provider map keys.
        if (!this.hiltViewModelNames.contains(cls.getName())) {
            return this.delegate.create(cls, extras);
        } else {
            return this.hiltFactory.create(cls, extras);
        }
    }
}
