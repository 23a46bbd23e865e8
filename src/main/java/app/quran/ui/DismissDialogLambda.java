/*
 * Dismisses a MaterialDialog when used as a button callback. Both kinds do the same thing: they
 * null-check the dialog that is passed in, close the captured dialog and return Unit.
 */
package app.quran.ui;

import kotlin.Unit;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.internal.Lambda;
import app.jvm.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class DismissDialogLambda extends Lambda implements Function1 {
    public final int kind;

    public final MaterialDialog dialog;

    /**
     * The dialog to close is captured here, because the argument passed to invoke is only
     * null-checked.
     */
    public DismissDialogLambda(MaterialDialog dialog, int kind) {
        super(1);
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                MaterialDialog shown = (MaterialDialog) obj;
                Intrinsics.checkNotNullParameter("it", shown);
                this.dialog.dismiss();
                return Unit.INSTANCE;
            default:
                MaterialDialog shownDialog = (MaterialDialog) obj;
                Intrinsics.checkNotNullParameter("it", shownDialog);
                this.dialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
