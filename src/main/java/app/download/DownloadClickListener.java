/*
 * Turns a click into one of two download-screen actions, chosen by type. Type 0 asks the fragment
 * to start a download. Any other value posts Unit on the view model's cancelDownloadEvent.
 */
package app.download;

import kotlin.Unit;

import app.jvm.Intrinsics;

import android.view.View;

import com.devlomi.ayaturabbi.ui.download.DownloadFragment;

public final class DownloadClickListener implements View.OnClickListener {
    public final int type;
    public final DownloadFragment fragment;

    public DownloadClickListener(DownloadFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is not read; only type and fragment decide what happens.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter("this$0", this.fragment);
                this.fragment.onDownloadClicked();
                return;
            default:
                Intrinsics.checkNotNullParameter("this$0", this.fragment);
                this.fragment.getViewModel().cancelDownloadEvent.setValue(Unit.INSTANCE);
                return;
        }
    }
}
