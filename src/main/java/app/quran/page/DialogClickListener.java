package app.quran.page;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.devlomi.ayaturabbi.ui.quran_page.QuranPageFragment;

/**
 * Handles the two share choices. clickId 0 shares the page as an image (mode 2), and any other id
 * shares it as text (mode 1).
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int clickId;
    public final MaterialDialog dialog;
    public final QuranPageFragment fragment;

    public DialogClickListener(MaterialDialog dialog, QuranPageFragment fragment, int clickId) {
        this.clickId = clickId;
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        QuranPageFragment quranPageFragment = this.fragment;
        switch (this.clickId) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "$this_show");
                Intrinsics.checkNotNullParameter(quranPageFragment, "this$0");
                // The dialog is closed before the page is shared, so it is gone even if sharePage
                // throws.
                dialog.dismiss();
                quranPageFragment.getViewModel().sharePage(2);
                break;
            default:
                Intrinsics.checkNotNullParameter(dialog, "$this_show");
                Intrinsics.checkNotNullParameter(quranPageFragment, "this$0");
                dialog.dismiss();
                quranPageFragment.getViewModel().sharePage(1);
                break;
        }
    }
}
