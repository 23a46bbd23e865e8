/*
 * Keeps the download screen's root layout, its cancel and download buttons, the progress indicator
 * and the status text as final fields, so the fragment can reach each view without looking it up
 * again.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.ProgressIndicator;

/**
 * The views of the download screen's layout (R.layout.fragment_download_data), bound by
 * DownloadFragment.
 */
public final class FragmentDownloadDataBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnCancel;
    public final MaterialButton btnDownload;
    public final ProgressIndicator progressDownload;
    public final TextView tvDownloading;

    /**
     * Takes the views in field order; nothing here checks them for null, so whoever builds it must
     * pass views already found in the layout.
     */
    public FragmentDownloadDataBinding(ConstraintLayout rootView, MaterialButton btnCancel, MaterialButton btnDownload,
            ProgressIndicator progressDownload, TextView tvDownloading) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnDownload = btnDownload;
        this.progressDownload = progressDownload;
        this.tvDownloading = tvDownloading;
    }
}
