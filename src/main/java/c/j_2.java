/*
 * An abstract activity base whose three final methods forward straight to ComponentActivity's
 * getters. This lets view-model lookups reach the factory, store and extras with one short call
 * each.
 */
package c;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * ComponentActivity under its short names: e = default view model factory, g = view model store,
 * a = default creation extras.
 */
public abstract class j_2 extends ComponentActivity {
    public final ViewModelProvider.Factory e() {
        return getDefaultViewModelProviderFactory();
    }

    public final ViewModelStore g() {
        return getViewModelStore();
    }

    public final CreationExtras a() {
        return getDefaultViewModelCreationExtras();
    }
}
