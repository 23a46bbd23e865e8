package download;

import app.download.DownloadFragmentLambda;

import com.devlomi.ayaturabbi.ui.download.DownloadFragment;

/**
 * Another name for DownloadFragmentLambda.
 */
public final class DownloadCallback extends DownloadFragmentLambda {
    public DownloadCallback(DownloadFragment fragment, int type) {
        super(fragment, type);
    }
}
