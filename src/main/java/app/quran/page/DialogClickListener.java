package app.quran.page;

import app.jvm.Intrinsics;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.devlomi.ayaturabbi.ui.quran_page.QuranPageFragment;

/**
 * Handles the two share choices. clickId 0 shares the page as an image (mode 2), and any other id
 * as text (mode 1).
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int clickId;
    public final MaterialDialog dialog;
    public final QuranPageFragment fragment;

    public DialogClickListener(MaterialDialog dialog, QuranPageFragment quranPageFragment, int clickId) {
        this.clickId = clickId;
        this.dialog = dialog;
        this.fragment = quranPageFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickId) {
            case 0:
                Intrinsics.checkNotNullParameter("$this_show", dialog);
                Intrinsics.checkNotNullParameter("this$0", this.fragment);
                // The dialog is closed before the share starts, so it is gone even if sharePage
                // throws.
                dialog.dismiss();
                this.fragment.getViewModel().sharePage(2);
                break;
            default:
                Intrinsics.checkNotNullParameter("$this_show", dialog);
                Intrinsics.checkNotNullParameter("this$0", this.fragment);
                dialog.dismiss();
                this.fragment.getViewModel().sharePage(1);
                break;
        }
    }
}
