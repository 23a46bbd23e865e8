package app.ui.callbacks;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class CastingSupplier extends Lambda implements Function0 {

    public final int kind;

    public final Function0 source;

    /**
     * The cast happens here, so a lambda that is not a Function0 fails at construction.
     */
    public CastingSupplier(Lambda lambda, int kind) {
        super(0);
        this.kind = kind;
        this.source = (Function0) lambda;
    }

    @Override
    public final Object invoke() {
        // All kinds behave the same; a result that is not a ViewModelStoreOwner throws ClassCastException.
        switch (this.kind) {
            case 0:
                return (ViewModelStoreOwner) this.source.invoke();
            case 1:
                return (ViewModelStoreOwner) this.source.invoke();
            case 2:
                return (ViewModelStoreOwner) this.source.invoke();
            case 3:
                return (ViewModelStoreOwner) this.source.invoke();
            case 4:
                return (ViewModelStoreOwner) this.source.invoke();
            default:
                return (ViewModelStoreOwner) this.source.invoke();
        }
    }
}
