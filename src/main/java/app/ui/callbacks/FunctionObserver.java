/*
 * Adapts a one-argument Kotlin function to an androidx Observer by passing each changed value
 * straight to that function.
 */
package app.ui.callbacks;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;
import app.jvm.Intrinsics;

public final class FunctionObserver implements Observer {

    public final int kind;

    public final Function1 function;

    public FunctionObserver(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    public final Function1 getFunction() {
        return this.function;
    }

    /**
     * Two observers are equal when their wrapped functions are equal, and kind plays no part, so
     * observers of different kinds around one function compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (obj instanceof FunctionObserver) {
            equal = Intrinsics.areEqual(this.function, ((FunctionObserver) obj).getFunction());
        }
        return equal;
    }

    /**
     * Hashes the function alone, consistent with equals.
     */
    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
