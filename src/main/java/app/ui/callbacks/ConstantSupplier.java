/*
 * Wraps a Fragment given at construction in a zero-argument Kotlin function, and each call hands
 * back that same instance.
 */
package app.ui.callbacks;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ConstantSupplier extends Lambda implements Function0 {

    public final int kind;

    public final Fragment value;

    public ConstantSupplier(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.value = fragment;
    }

    @Override
    public final Object invoke() {
        // Every kind returns the same stored fragment, so kind has no effect on the result.
        switch (this.kind) {
            case 0:
                return this.value;
            case 1:
                return this.value;
            case 2:
                return this.value;
            case 3:
                return this.value;
            case 4:
                return this.value;
            default:
                return this.value;
        }
    }
}
