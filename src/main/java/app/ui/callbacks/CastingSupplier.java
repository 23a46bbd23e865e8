package app.ui.callbacks;

import androidx.lifecycle.W_2;
import kotlin.jvm.internal.Lambda;

public final class CastingSupplier extends Lambda implements O3.a_2 {

    public final int kind;

    public final O3.a_2 source;

    /**
     * The cast happens here, so a lambda that is not an O3.a_2 fails at construction.
     */
    public CastingSupplier(Lambda lambda, int i) {
        super(0);
        this.kind = i;
        this.source = (O3.a_2) lambda;
    }

    @Override // O3.a_2
    public final Object a() {
        // All kinds behave the same; a result that is not a W_2 throws ClassCastException.
        switch (this.kind) {
            case 0:
                return (W_2) this.source.a();
            case 1:
                return (W_2) this.source.a();
            case 2:
                return (W_2) this.source.a();
            case 3:
                return (W_2) this.source.a();
            case 4:
                return (W_2) this.source.a();
            default:
                return (W_2) this.source.a();
        }
    }
}
