/*
 * Failure listener for the download task that deletes the partly written output file, if one is
 * set, whatever the exception.
 */
package app.download;

import java.io.File;

import app.jvm.Intrinsics;

import com.google.android.gms.tasks.OnFailureListener;

public final class OutputFileFailureHandler implements OnFailureListener {
    public final QuranDataDownloader owner;

    public OutputFileFailureHandler(QuranDataDownloader owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onFailure(Exception exception) {
        Intrinsics.checkNotNullParameter("this$0", this.owner);
        Intrinsics.checkNotNullParameter("it", exception);
        // Reads owner.outputFile at callback time, so it deletes whichever file the owner holds
        // then.
        File file = (File) this.owner.outputFile;
        if (file != null) {
            file.delete();
        }
    }
}
