package app.quran.page;

import D3.Unit;
import O3.l_2;
import P3.Intrinsics;
import P3.Lambda;

/**
 * Shared callback that ignores the dialog it receives and returns Unit.a.
 */
public final class NoOpDialogLambda extends Lambda implements l_2 {
    public static final NoOpDialogLambda instance = new NoOpDialogLambda(1);

    public NoOpDialogLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object j(Object obj) {
        x0.c_2 result = (x0.c_2) obj;
        Intrinsics.f("it", result);
        return Unit.a;
    }
}
