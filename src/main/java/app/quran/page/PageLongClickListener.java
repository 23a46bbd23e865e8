/*
 * On long press, builds and shows a jump-to-page dialog holding an EditText and tied to the
 * fragment's view lifecycle. OK passes the EditText to a DialogCallback of kind 2, and cancel does
 * nothing. Every dismissal runs QuranPageObserver kind 0.
 */
package app.quran.page;

import app.jvm.Intrinsics;
import dialogs.DialogCallback;

import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;
import com.devlomi.ayaturabbi.R;
import com.devlomi.ayaturabbi.ui.quran_page.QuranPageFragment;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;

public final class PageLongClickListener implements View.OnLongClickListener {
    public final QuranPageFragment fragment;

    public PageLongClickListener(QuranPageFragment quranPageFragment) {
        this.fragment = quranPageFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        Intrinsics.checkNotNullParameter("this$0", this.fragment);
        // getContext is used for the EditText, while the dialog below uses requireContext, which
        // throws if the fragment is detached.
        EditText editText = new EditText(this.fragment.getContext());
        editText.setHint(this.fragment.getString(R.string.enter_page_number));
        MaterialDialog dialog = new MaterialDialog(this.fragment.requireContext(), ModalDialog.INSTANCE);
        // Binding the dialog to the view lifecycle owner lets it follow the fragment's view rather
        // than the fragment itself.
        LifecycleExtKt.lifecycleOwner(dialog, this.fragment.getViewLifecycleOwner());
        dialog.title(R.string.jump_to_page, null);
        DialogCustomViewExtKt.customView(dialog, null, editText, false, false, false, false);
        dialog.positiveButton(R.string.ok, null, new DialogCallback(this.fragment, 2, editText));
        dialog.negativeButton(android.R.string.cancel, null, NoOpDialogLambda.INSTANCE);
        // Kind 0 posts Unit to mainViewModel.hideSystemUiLiveData.
        DialogCallbackExtKt.onDismiss(dialog, new QuranPageObserver(this.fragment, 0));
        dialog.show();
        // Returning true consumes the long press, so no ordinary click is delivered after it.
        return true;
    }
}
