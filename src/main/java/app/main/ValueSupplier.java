package app.main;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;

public final class ValueSupplier extends Lambda implements Function0 {
    public final ComponentActivity source;
    public final int type;

    public ValueSupplier(ComponentActivity source, int type) {
        super(0);
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // type picks the source method: 0 the default factory, 1 the view-model store, and any
        // other value the default creation extras.
        if (this.type != 0) {
            return this.type != 1 ? this.source.getDefaultViewModelCreationExtras() : this.source.getViewModelStore();
        }
        return this.source.getDefaultViewModelProviderFactory();
    }
}
