package app.viewmodel;

import androidx.lifecycle.Q_2;
import androidx.lifecycle.T_2;

import c0.c_2;

import component.ViewModelComponentBuilder;

import java.util.Set;

/**
 * Routes creation by class name. Names in delegateNames go to the built-in factory, and all others
 * go to the given delegate.
 */
public final class DelegatingViewModelFactory implements T_2 {

    public final Set delegateNames;
    public final HiltViewModelFactory hiltFactory;
    public final T_2 delegate;

    public DelegatingViewModelFactory(Set delegateNames, T_2 delegate, ViewModelComponentBuilder components) {
        this.delegateNames = delegateNames;
        this.delegate = delegate;
        // The factory is built once here and shared across all create calls.
        hiltFactory = new HiltViewModelFactory(components);
    }

    @Override // androidx.lifecycle.T_2
    public final Q_2 a(Class cls) {
        String name = cls.getName();
        boolean isHiltModel = this.delegateNames.contains(name);

        if (!isHiltModel) {
            return this.delegate.a(cls);
        } else {
            // A listed class cannot be built without extras: hiltFactory.a always throws, so throw
            // null is never reached.
            this.hiltFactory.a(cls);
            throw null;
        }
    }

    @Override // androidx.lifecycle.T_2
    public final Q_2 c(U3.b_2 kclass, c_2 extras) {
        return D1.a_2.a(this, kclass, extras);
    }

    @Override // androidx.lifecycle.T_2
    public final Q_2 b(Class cls, c_2 extras) {
        // Matching uses getName(), the same form as the provider map keys.
        String name = cls.getName();
        boolean isHiltModel = this.delegateNames.contains(name);

        if (!isHiltModel) {
            return this.delegate.b(cls, extras);
        } else {
            return this.hiltFactory.b(cls, extras);
        }
    }
}
