package app.util;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;

import java.util.List;

/** Short-named static helper: handleDismiss runs a dialog's dismiss callbacks. */
public final class IoUtils {
    public static void handleDismiss(List callbacks, MaterialDialog dialog) {
        DialogCallbackExtKt.invokeAll(callbacks, dialog);
    }
}
