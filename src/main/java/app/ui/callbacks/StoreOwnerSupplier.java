package app.ui.callbacks;

import Y.v_2;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.W_2;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class StoreOwnerSupplier extends Lambda implements Function0 {

    public final int kind;

    public final v_2 fallbackProvider;

    public final Lazy stateFlow;

    public StoreOwnerSupplier(v_2 fragment, Lazy stateFlow, int i) {
        super(0);
        this.kind = i;
        this.fallbackProvider = fragment;
        this.stateFlow = stateFlow;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // All kinds behave identically.
        switch (this.kind) {
            case 0: {
                // The owner's own factory is preferred when the owner is a g_2 and its e() is
                // non-null.
                W_2 owner = (W_2) this.stateFlow.getValue();
                androidx.lifecycle.g_2 factoryOwner = owner instanceof androidx.lifecycle.g_2 ? (androidx.lifecycle.g_2) owner : null;
                if (factoryOwner != null) {
                    ViewModelProvider.Factory factory = factoryOwner.e();
                    if (factory != null) {
                        return factory;
                    }
                }
                // Otherwise falls back to the fragment's e(), so a plain owner or a null factory
                // never yields null from this branch.
                return this.fallbackProvider.e();
            }
            case 1: {
                W_2 owner = (W_2) this.stateFlow.getValue();
                androidx.lifecycle.g_2 factoryOwner = owner instanceof androidx.lifecycle.g_2 ? (androidx.lifecycle.g_2) owner : null;
                if (factoryOwner != null) {
                    ViewModelProvider.Factory factory = factoryOwner.e();
                    if (factory != null) {
                        return factory;
                    }
                }
                return this.fallbackProvider.e();
            }
            case 2: {
                W_2 owner = (W_2) this.stateFlow.getValue();
                androidx.lifecycle.g_2 factoryOwner = owner instanceof androidx.lifecycle.g_2 ? (androidx.lifecycle.g_2) owner : null;
                if (factoryOwner != null) {
                    ViewModelProvider.Factory factory = factoryOwner.e();
                    if (factory != null) {
                        return factory;
                    }
                }
                return this.fallbackProvider.e();
            }
            case 3: {
                W_2 owner = (W_2) this.stateFlow.getValue();
                androidx.lifecycle.g_2 factoryOwner = owner instanceof androidx.lifecycle.g_2 ? (androidx.lifecycle.g_2) owner : null;
                if (factoryOwner != null) {
                    ViewModelProvider.Factory factory = factoryOwner.e();
                    if (factory != null) {
                        return factory;
                    }
                }
                return this.fallbackProvider.e();
            }
            case 4: {
                W_2 owner = (W_2) this.stateFlow.getValue();
                androidx.lifecycle.g_2 factoryOwner = owner instanceof androidx.lifecycle.g_2 ? (androidx.lifecycle.g_2) owner : null;
                if (factoryOwner != null) {
                    ViewModelProvider.Factory factory = factoryOwner.e();
                    if (factory != null) {
                        return factory;
                    }
                }
                return this.fallbackProvider.e();
            }
            default: {
                W_2 owner = (W_2) this.stateFlow.getValue();
                androidx.lifecycle.g_2 factoryOwner = owner instanceof androidx.lifecycle.g_2 ? (androidx.lifecycle.g_2) owner : null;
                if (factoryOwner != null) {
                    ViewModelProvider.Factory factory = factoryOwner.e();
                    if (factory != null) {
                        return factory;
                    }
                }
                return this.fallbackProvider.e();
            }
        }
    }
}
