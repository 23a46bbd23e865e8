/*
 * Forwards a dialog's dismissal to a stored target chosen by kind. Kind 0 runs every dismiss
 * callback registered on a MaterialDialog, passing that dialog. Any other kind calls the
 * DialogFragment's own onDismiss with the dialog it currently holds.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import androidx.fragment.app.DialogFragment;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;

public final class DismissListener implements DialogInterface.OnDismissListener {

    public final View.OnCreateContextMenuListener target;

    public final int kind;

    public DismissListener(View.OnCreateContextMenuListener listener, int kind) {
        this.kind = kind;
        this.target = listener;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        View.OnCreateContextMenuListener listener = this.target;
        // Kind 0 expects a MaterialDialog and any other kind a DialogFragment; a mismatched kind fails with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                MaterialDialog materialDialog = (MaterialDialog) listener;
                DialogCallbackExtKt.invokeAll(materialDialog.getDismissListeners$core(), materialDialog);
                break;
            default:
                DialogFragment dialogFragment = (DialogFragment) listener;
                // A fragment with no dialog attached skips the onDismiss call, so nothing runs for
                // it.
                Dialog dialog = dialogFragment.getDialog();
                if (dialog != null) {
                    dialogFragment.onDismiss(dialog);
                }
                break;
        }
    }
}
