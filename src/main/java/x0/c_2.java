package x0;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.functions.Function1;

/**
 * The material dialog's builder calls under short names (the dialog itself is the real {@link MaterialDialog}):
 * a = message, b = a cancel button, c = positive button, d = title.
 */
public final class c_2 {
    private c_2() {
    }

    public static MaterialDialog a(MaterialDialog dialog, int messageRes) {
        return dialog.message(messageRes, null, null);
    }

    /** The mask is the default-argument mask; the label is always the platform's cancel text. */
    public static MaterialDialog b(MaterialDialog dialog, Function1 callback, int mask) {
        return dialog.negativeButton(android.R.string.cancel, null, callback);
    }

    public static MaterialDialog c(MaterialDialog dialog, int textRes, Function1 callback) {
        return dialog.positiveButton(textRes, null, callback);
    }

    public static MaterialDialog d(MaterialDialog dialog, int titleRes) {
        return dialog.title(titleRes, null);
    }
}
