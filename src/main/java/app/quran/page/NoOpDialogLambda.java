/*
 * Supplies one shared dialog-button callback that takes no action, used for the cancel button of
 * the jump-to-page dialog.
 */
package app.quran.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.jvm.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Shared callback that ignores the dialog it receives and returns Unit.INSTANCE.
 */
public final class NoOpDialogLambda extends Lambda implements Function1 {
    /**
     * It holds no state, so this single instance can be reused.
     */
    public static final NoOpDialogLambda INSTANCE = new NoOpDialogLambda(1);

    public NoOpDialogLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        MaterialDialog dialog = (MaterialDialog) obj;
        Intrinsics.checkNotNullParameter("it", dialog);
        return Unit.INSTANCE;
    }
}
