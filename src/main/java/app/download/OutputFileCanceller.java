/*
 * Cancel listener for the download task that deletes the owner's output file if one is set.
 */
package app.download;

import java.io.File;

import app.jvm.Intrinsics;

import com.google.android.gms.tasks.OnCanceledListener;

public final class OutputFileCanceller implements OnCanceledListener {
    public final QuranDataDownloader owner;

    public OutputFileCanceller(QuranDataDownloader owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onCanceled() {
        Intrinsics.checkNotNullParameter("this$0", this.owner);
        // Reads owner.outputFile when the callback fires, not when the listener was registered.
        File file = (File) this.owner.outputFile;
        if (file != null) {
            file.delete();
        }
    }
}
