package app.ui.callbacks;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;
import app.jvm.Intrinsics;

public final class FunctionObserver implements Observer {

    public final int kind;

    public final Function1 function;

    public FunctionObserver(Function1 function, int i) {
        this.kind = i;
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
     * Equality and hash use only the wrapped function; kind is ignored, so observers of different
     * kinds around one function are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean z = obj instanceof Observer;
        boolean z2 = false;
        if (z && (obj instanceof FunctionObserver)) {
            z2 = Intrinsics.areEqual(this.function, ((FunctionObserver) obj).getFunction());
        }
        return z2;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
