/*
 * Builds a ViewModelProvider.Factory lazily, as a Kotlin no-argument function. On each invoke it
 * reads the owner from the Lazy, takes the owner's own default factory when the owner offers one
 * that is non-null, and otherwise returns the fallback fragment's default factory. The kind value
 * only picks a switch branch. Every branch runs the same lookup, so the result depends only on the
 * owner and the fragment.
 */
package app.ui.callbacks;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Calling super(0) on Lambda declares arity zero, and Function0 lets the object be passed wherever
 * a Kotlin () -> Any is taken; invoke is typed Object, so callers cast the result to a factory.
 */
public final class FactorySupplier extends Lambda implements Function0 {

    /**
     * Any int is accepted: 0 to 4 hit their own cases and every other value, including negatives,
     * lands in default, with the same outcome.
     */
    public final int kind;

    /**
     * Must be non-null, because the fallback calls it directly with no check.
     */
    public final Fragment fallbackProvider;

    /**
     * getValue is called on every invoke, not once in the constructor, so the owner is first
     * resolved when a factory is asked for; a value that is not a ViewModelStoreOwner fails the
     * cast with ClassCastException.
     */
    public final Lazy ownerLazy;

    public FactorySupplier(Fragment fragment, Lazy ownerLazy, int kind) {
        super(0);
        this.kind = kind;
        this.fallbackProvider = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // All kinds behave identically.
        switch (this.kind) {
            case 0: {
                // The owner's own factory is preferred when the owner has a default factory and it
                // is non-null.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                // instanceof is false for null, so a Lazy holding null skips the owner path and
                // reaches the fragment fallback instead of throwing.
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (factoryOwner != null) {
                    ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                // Otherwise falls back to the fragment's default factory, so a plain owner or a null factory
                // never yields null from this branch.
                return this.fallbackProvider.getDefaultViewModelProviderFactory();
            }
            case 1: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (factoryOwner != null) {
                    ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return this.fallbackProvider.getDefaultViewModelProviderFactory();
            }
            case 2: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (factoryOwner != null) {
                    ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return this.fallbackProvider.getDefaultViewModelProviderFactory();
            }
            case 3: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (factoryOwner != null) {
                    ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return this.fallbackProvider.getDefaultViewModelProviderFactory();
            }
            case 4: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (factoryOwner != null) {
                    ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return this.fallbackProvider.getDefaultViewModelProviderFactory();
            }
            // For example, kind 7 or kind -1 comes here and returns exactly what kind 0 would.
            default: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (factoryOwner != null) {
                    ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return this.fallbackProvider.getDefaultViewModelProviderFactory();
            }
        }
    }
}
