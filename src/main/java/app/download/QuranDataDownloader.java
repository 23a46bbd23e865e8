package app.download;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;


import com.google.android.gms.common.internal.Preconditions;

import androidx.lifecycle.MutableLiveData;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import dalvik.system.ZipPathValidator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.concurrent.CancellationException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import firebase.FirebaseApp;
import firebase.FirebaseOptions;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import tasks.TaskRunnable;

import app.jvm.Intrinsics;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import app.zip.ZipEntryPair;

import kotlinx.coroutines.CancellableContinuationImpl;

import listeners.CompletionListener;

import app.ui.callbacks.UiCallback;

import storage.FirebaseStorage;
import storage.StorageReference;
import storage.StorageTask;
import storage.TaskExecutors;

import unzip.EntryFolderMaker;

import widgets.ConstraintWidget;
import widgets.ConstraintWidgetContainer;

import measure.MeasureSpec;

import layout.LayoutSystem;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;

/**
 * Fetches the data zip for the screen width from Firebase Storage and unpacks it. outputFile and
 * storageTask also serve as a MeasureSpec and a container in the layout helpers below.
 */
public final class QuranDataDownloader {
    public MutableLiveData state;
    /**
     * Download target set by downloadZip; the cancel and failure listeners read it to delete the
     * file.
     */
    public Object outputFile;
    /**
     * Most recent download task; the next downloadZip call cancels it before starting another.
     */
    public Object storageTask;

    public QuranDataDownloader() {
    }

    /**
     * Extracts each non-directory entry of the zip at zipFilePath under destDirectory; any
     * failure, including a target outside the destination, is rethrown unchecked and leaves files
     * already written in place.
     */
    public static void unzip(String zipFilePath, String destDirectory) {
        try {
            Intrinsics.checkNotNullParameter("zipFilePath", zipFilePath);
            File dir = new File(destDirectory);
            if (dir.exists()) {
                dir.mkdirs();
            }
            File source = new File(zipFilePath);
            File destDir = new File(destDirectory);
            if (!destDir.exists()) {
                destDir.mkdirs();
            }
            // On Android 14 and later this clears the platform's zip path validator callback;
            // target paths are instead checked by isInsideDirectory below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ZipPathValidator.clearCallback();
            }
            ZipFile zipFile = new ZipFile(source);
            try {
                Enumeration enumeration = zipFile.entries();
                Intrinsics.checkNotNullExpressionValue("zip\n            .entries()", enumeration);
                // Wraps the entry enumeration as a lazy sequence, so entries are mapped, filtered
                // and written one at a time.
                Sequence entries = SequencesKt.asSequence(CollectionsKt.iterator(enumeration));
                // Each entry passes through a UiCallback bound to destDir and then
                // EntryFolderMaker, ending as a ZipEntryPair of the entry and its target file.
                Sequence pairs = SequencesKt.map(SequencesKt.map(entries, new UiCallback(1, destDir)), EntryFolderMaker.INSTANCE);
                // Directory entries are dropped here; only file entries get an output stream.
                Iterator iterator = SequencesKt.filter(pairs, pair -> !((ZipEntryPair) pair).entry.isDirectory()).iterator();
                while (iterator.hasNext()) {
                    ZipEntryPair pair = (ZipEntryPair) iterator.next();
                    ZipEntry entry = pair.entry;
                    File out = pair.file;
                    // Rejects a target whose canonical path lies outside destDir before anything
                    // is opened for it.
                    if (!isInsideDirectory(destDir, out)) {
                        throw new ZipException("Entry is outside of the target dir: " + entry.getName());
                    }
                    InputStream input = zipFile.getInputStream(entry);
                    try {
                        FileOutputStream output = new FileOutputStream(out);
                        try {
                            Intrinsics.checkNotNullExpressionValue("input", input);
                            ByteStreamsKt.copyTo(input, output, ConstantsKt.DEFAULT_BUFFER_SIZE);
                        } catch (Throwable th) {
                            // Closes the output, keeping the original error primary, then
                            // rethrows; the same pattern guards the input and the zip at the outer
                            // levels.
                            CloseableKt.closeFinally(output, th);
                            throw th;
                        }
                        // On success streams close in reverse order of opening: output, then
                        // input, and after the loop the zip.
                        CloseableKt.closeFinally(output, null);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(input, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(input, null);
                }
            } catch (Throwable th) {
                CloseableKt.closeFinally(zipFile, th);
                throw th;
            }
            CloseableKt.closeFinally(zipFile, null);
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, so IOException and ZipException reach the
            // caller without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Downloads the zip for the given screen width to outputFilePath. It returns
     * COROUTINE_SUSPENDED while waiting, and Unit once the task has finished successfully.
     */
    public final Object downloadZip(int width, String outputFilePath, Continuation frame) {
        try {
            Object result;
            FirebaseStorage storage;
            // Asks any earlier task to move to a cancelled state before this download starts.
            StorageTask previousTask = (StorageTask) this.storageTask;
            if (previousTask != null) {
                previousTask.tryChangeState(new int[] {StorageTask.CANCELED, StorageTask.CANCELING}, true);
            }
            FirebaseApp firebaseApp = FirebaseApp.getInstance();
            firebaseApp.checkNotDeleted();
            FirebaseOptions firebaseOptions = firebaseApp.options;
            String bucket = firebaseOptions.storageBucket;
            if (bucket == null) {
                storage = FirebaseStorage.getInstance(firebaseApp, null);
            } else {
                try {
                    firebaseApp.checkNotDeleted();
                    storage = FirebaseStorage.getInstance(firebaseApp, FirebaseStorage.parseStorageUri("gs://" + firebaseOptions.storageBucket));
                } catch (UnsupportedEncodingException e) {
                    // A bucket that cannot be parsed is logged and reported as
                    // IllegalArgumentException.
                    Log.e("FirebaseStorage", "Unable to parse bucket:" + bucket, e);
                    throw new IllegalArgumentException("The storage Uri could not be parsed.");
                }
            }
            // For example, width 1080 gives "quran_files/data_1080.zip". The location must be a
            // relative path, not a URL.
            String path = "quran_files/data_" + width + ".zip";
            Preconditions.checkArgument(!TextUtils.isEmpty(path), "location must not be null or empty");
            String locationLowerCase = path.toLowerCase();
            if (locationLowerCase.startsWith("gs://") || locationLowerCase.startsWith("https://") || locationLowerCase.startsWith("http://")) {
                throw new IllegalArgumentException("location should not be a full URL.");
            }
            String authority = storage.bucketName;
            if (TextUtils.isEmpty(authority)) {
                throw new IllegalStateException("FirebaseApp was not initialized with a bucket name.");
            }
            Uri bucketUri = new Uri.Builder().scheme("gs").authority(authority).path("/").build();
            Preconditions.checkNotNull(bucketUri, "uri must not be null");
            Preconditions.checkArgument(TextUtils.isEmpty(authority) || bucketUri.getAuthority().equalsIgnoreCase(authority),
                    "The supplied bucketname does not match the storage bucket of the current instance.");
            Preconditions.checkArgument(!TextUtils.isEmpty(path), "childName cannot be null or empty");
            // Uri.encode turns each slash into %2F and the replace restores them, so
            // quran_files%2Fdata_720.zip becomes quran_files/data_720.zip while other reserved
            // characters stay escaped.
            String normalizedPath = FirebaseStorage.normalizeSlashes(path);
            Uri.Builder builder = bucketUri.buildUpon();
            String encodedPath;
            if (TextUtils.isEmpty(normalizedPath)) {
                encodedPath = "";
            } else {
                String encoded = Uri.encode(normalizedPath);
                Preconditions.checkNotNull(encoded);
                encodedPath = encoded.replace("%2F", "/");
            }
            StorageReference reference = new StorageReference(builder.appendEncodedPath(encodedPath).build(), storage);
            File file = new File(outputFilePath);
            // Set before the task is created, so the cancel and failure listeners registered below
            // find this download's file.
            this.outputFile = file;
            StorageTask task = new StorageTask(reference, Uri.fromFile(file));
            // The task is handed to the storage executor only if it can move to QUEUED.
            if (task.tryChangeStateTo(StorageTask.QUEUED)) {
                TaskExecutors.executor.execute(new TaskRunnable(22, task));
            }
            this.storageTask = task;
            // Progress snapshots go through TaskEventListener to a UiCallback bound to this
            // downloader.
            task.progressManager.addListener(null, new TaskEventListener(new UiCallback(2, this)));
            task.canceledManager.addListener(null, new OutputFileCanceller(this));
            task.failureManager.addListener(null, new OutputFileFailureHandler(this));
            // Use the result directly if the task has already finished, otherwise suspend until it completes
            if (task.isComplete()) {
                // A finished task reports in this order: its exception is thrown as is, a
                // cancelled task raises CancellationException, otherwise its result is taken.
                Exception exception = task.getException();
                if (exception != null) {
                    throw exception;
                } else if (task.isCanceled()) {
                    throw new CancellationException("Task " + task + " was cancelled normally.");
                } else {
                    result = task.getResult();
                }
            } else {
                // A cancellable continuation wrapping the intercepted caller frame is handed to a
                // CompletionListener; getResult yields an available value or COROUTINE_SUSPENDED.
                CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(frame), 1);
                cancellable.initCancellability();
                task.addOnCompleteListener(new CompletionListener(cancellable));
                result = cancellable.getResult();
            }
            // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends; any other value,
            // including the task result, is replaced by Unit.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills the shared MeasureSpec from the widget, lets node measure it, copies the measured size
     * and baseline back, and returns whether a solver pass was requested.
     */
    public final boolean measure(LayoutSystem node, ConstraintWidget widget, boolean useCurrentDimensions) {
        int[] dimensionBehaviors = widget.listDimensionBehaviors;
        ((MeasureSpec) this.outputFile).horizontalBehavior = dimensionBehaviors[0];
        ((MeasureSpec) this.outputFile).verticalBehavior = dimensionBehaviors[1];
        ((MeasureSpec) this.outputFile).horizontalDimension = widget.getWidth();
        ((MeasureSpec) this.outputFile).verticalDimension = widget.getHeight();
        ((MeasureSpec) this.outputFile).measuredNeedsSolverPass = false;
        ((MeasureSpec) this.outputFile).useCurrentDimensions = useCurrentDimensions;
        // A side with behaviour 3 uses the ratio only when dimensionRatio is positive; a ratio of
        // 0 leaves behaviour 3 as it is.
        boolean horizontalMatchConstraint = ((MeasureSpec) this.outputFile).horizontalBehavior == 3;
        boolean verticalMatchConstraint = ((MeasureSpec) this.outputFile).verticalBehavior == 3;
        boolean horizontalUseRatio = horizontalMatchConstraint && widget.dimensionRatio > 0.0f;
        boolean verticalUseRatio = verticalMatchConstraint && widget.dimensionRatio > 0.0f;
        // With the ratio in use and that side's resolved default equal to 4, the behaviour sent to
        // node becomes 1; the widget's own list is unchanged.
        if (horizontalUseRatio && widget.resolvedMatchConstraintDefault[0] == 4) {
            ((MeasureSpec) this.outputFile).horizontalBehavior = 1;
        }
        if (verticalUseRatio && widget.resolvedMatchConstraintDefault[1] == 4) {
            ((MeasureSpec) this.outputFile).verticalBehavior = 1;
        }
        node.measure(widget, (MeasureSpec) this.outputFile);
        widget.setWidth(((MeasureSpec) this.outputFile).measuredWidth);
        widget.setHeight(((MeasureSpec) this.outputFile).measuredHeight);
        widget.hasBaseline = ((MeasureSpec) this.outputFile).measuredHasBaseline;
        // hasBaseline ends up true only for a positive measured baseline, and baselineDistance
        // takes that value, so 0 gives false.
        widget.hasBaseline = (widget.baselineDistance = ((MeasureSpec) this.outputFile).measuredBaseline) > 0;
        ((MeasureSpec) this.outputFile).useCurrentDimensions = false;
        // measuredNeedsSolverPass was cleared before measuring, so true here comes from
        // node.measure; useCurrentDimensions is cleared so the spec does not keep it afterwards.
        return ((MeasureSpec) this.outputFile).measuredNeedsSolverPass;
    }

    /**
     * Applies the measured size with the minimums cleared, restores them, then lays out the
     * container stored in storageTask rather than the one passed in.
     */
    public final void solveLinearSystem(ConstraintWidgetContainer container, int measuredWidth, int measuredHeight) {
        int minWidth = container.minWidth;
        int minHeight = container.minHeight;
        container.minWidth = 0;
        container.minHeight = 0;
        container.setWidth(measuredWidth);
        container.setHeight(measuredHeight);
        // A negative saved minimum is restored as 0, e.g. minWidth -5 comes back as 0 while 120
        // stays 120.
        if (minWidth < 0) {
            container.minWidth = 0;
        } else {
            container.minWidth = minWidth;
        }
        if (minHeight < 0) {
            container.minHeight = 0;
        } else {
            container.minHeight = minHeight;
        }
        ((ConstraintWidgetContainer) this.storageTask).layout();
    }

    /**
     * Canonical paths resolve .. segments and symbolic links before the prefix check.
     */
    private static boolean isInsideDirectory(File directory, File target) throws IOException {
        String basePath = directory.getCanonicalPath();
        // The trailing separator keeps /data/out from matching /data/outside/x; a target equal to
        // the directory itself returns false.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return target.getCanonicalPath().startsWith(prefix);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as itself; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
