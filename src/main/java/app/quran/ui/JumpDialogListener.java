/*
 * Handles a click on SurasFragment by opening a dialog with a numeric field, for jumping to a page
 * (kind 0) or to a juz (any other kind). The positive button hands that field and the same kind to
 * SubmitPageLambda, which validates the input and navigates. The negative button closes the dialog
 * through DismissDialogLambda. The dialog is tied to the fragment's view lifecycle.
 */
package app.quran.ui;

import com.devlomi.ayaturabbi.R;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;

import com.devlomi.ayaturabbi.ui.suras.SurasFragment;
import app.jvm.Intrinsics;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;

// kind 0: jump to a page, otherwise jump to a juz
public final class JumpDialogListener implements View.OnClickListener {
    /**
     * Chooses the hint and the SubmitPageLambda kind. The two branches are otherwise the same.
     */
    public final int kind;

    public final SurasFragment fragment;

    public JumpDialogListener(SurasFragment surasFragment, int kind) {
        this.kind = kind;
        this.fragment = surasFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter("this$0", this.fragment);
                EditText editText = new EditText(this.fragment.requireContext());
                // Numeric input brings up a number keyboard, but SubmitPageLambda still checks for
                // digits only and a valid range.
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                editText.setHint(this.fragment.getString(R.string.jump_page_hint));
                MaterialDialog dialog = new MaterialDialog(this.fragment.requireContext(), ModalDialog.INSTANCE);
                // The buttons no longer close the dialog by themselves. This lets an invalid entry
                // leave the error shown on the field, and it is why cancel must dismiss
                // explicitly.
                dialog.noAutoDismiss();
                // Binds the dialog to the fragment's view lifecycle rather than the fragment's own
                // lifecycle.
                LifecycleExtKt.lifecycleOwner(dialog, this.fragment.getViewLifecycleOwner());
                DialogCustomViewExtKt.customView(dialog, null, editText, false, false, false, false);
                // The EditText is captured so the callback reads its text when the button is
                // pressed, not when the dialog is built.
                dialog.positiveButton(R.string.jump_go, null, new SubmitPageLambda(editText, this.fragment, 0));
                dialog.negativeButton(android.R.string.cancel, null, new DismissDialogLambda(dialog, 0));
                dialog.show();
                return;
            default:
                Intrinsics.checkNotNullParameter("this$0", this.fragment);
                EditText juzEditText = new EditText(this.fragment.requireContext());
                juzEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                juzEditText.setHint(this.fragment.getString(R.string.jump_juz_hint));
                MaterialDialog juzDialog = new MaterialDialog(this.fragment.requireContext(), ModalDialog.INSTANCE);
                juzDialog.noAutoDismiss();
                LifecycleExtKt.lifecycleOwner(juzDialog, this.fragment.getViewLifecycleOwner());
                DialogCustomViewExtKt.customView(juzDialog, null, juzEditText, false, false, false, false);
                // Kind 1 makes SubmitPageLambda read the field as a juz number and map it to that
                // juz's start page.
                juzDialog.positiveButton(R.string.jump_go, null, new SubmitPageLambda(juzEditText, this.fragment, 1));
                juzDialog.negativeButton(android.R.string.cancel, null, new DismissDialogLambda(juzDialog, 1));
                juzDialog.show();
                return;
        }
    }
}
