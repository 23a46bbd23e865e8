/*
 * Runs the data download as a foreground service. A start intent creates the notification channel,
 * posts a progress notification with id 2 and launches DownloadCoroutine in the service's own
 * coroutine scope. A cancel intent or removing the task goes through cancelDownload, which stops
 * the storage task, deletes the output file, cancels the scope's job, posts a LoadError to events
 * and then calls stopDownloadService. copyFiles copies the databases and page images for one width
 * out of an extracted folder into the app's files directory.
 */
package com.devlomi.ayaturabbi.ui.download;

import app.download.ProgressNotificationBuilder;
import androidx.core.app.NotificationManagerCompat;

import java.util.Iterator;
import kotlin.io.ConstantsKt;
import kotlin.io.FileAlreadyExistsException;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.io.NoSuchFileException;
import app.errors.TerminateException;

import app.jvm.Intrinsics;

import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import androidx.lifecycle.MutableLiveData;

import app.ui.callbacks.FunctionObserver;
import app.ui.callbacks.UiCallback;

import com.devlomi.ayaturabbi.R;

import download.DownloadCoroutine;
import app.download.DownloadServiceBase;

import app.download.LoadError;
import app.download.QuranDataDownloader;

import app.errors.UserCancelledException;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.CancellationException;

import storage.StorageTask;

public final class DownloadService extends DownloadServiceBase {

    public QuranDataDownloader downloadRepository;
    public ProgressNotificationBuilder notificationBuilder;
    public NotificationManagerCompat notificationManager;
    /**
     * Set to false at each start and to true by cancelDownload and stopDownloadService.
     */
    public boolean cancelled;

    /**
     * Static, so DownloadFragment can observe download updates without binding to the service;
     * cancelDownload posts a LoadError here.
     */
    public static final MutableLiveData events = new MutableLiveData();



    @Override
    public final void onCreate() {
        super.onCreate();
        this.notificationManager = NotificationManagerCompat.from(this);

        // downloadRepository must already be assigned when super.onCreate returns, otherwise this
        // throws before anything is observed.
        QuranDataDownloader downloadRepository = this.downloadRepository;
        if (downloadRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("downloadRepository");
            throw null;
        }

        // The service is the lifecycle owner, so this observer is removed when the service is
        // destroyed.
        downloadRepository.state.observe(this, new FunctionObserver(
                new UiCallback(4, this), 4));
    }

    @Override
    public final int onStartCommand(final Intent intent, int flags, final int startId) {
        // The return value is always Service.START_NOT_STICKY, whatever the action.
        super.onStartCommand(intent, flags, startId);
        // A null intent, a null action or an unknown action does nothing beyond the base call.
        if (intent != null) {
            final String action = intent.getAction();
            if (action != null) {
                switch (action) {
                    case "action-start-download": {
                        final int sdkInt = Build.VERSION.SDK_INT;
                        if (sdkInt >= Build.VERSION_CODES.O) {
                            final String channelName = this.getString(R.string.download_notification);
                            // The channel id "2" must match the id passed to
                            // ProgressNotificationBuilder below. IMPORTANCE_LOW posts the
                            // notification without sound.
                            final NotificationChannel channel = new NotificationChannel("2", channelName, NotificationManager.IMPORTANCE_LOW);
                            channel.setDescription(channelName);
                            this.getSystemService(NotificationManager.class).createNotificationChannel(channel);
                        }
                        final ProgressNotificationBuilder builder = new ProgressNotificationBuilder(this, "2");
                        builder.contentTitle = ProgressNotificationBuilder.limitCharSequenceLength(this.getString(R.string.download_notification_title));
                        // The text starts at 0 percent, matching progress 0 of progressMax 100.
                        builder.contentText = ProgressNotificationBuilder.limitCharSequenceLength(this.getString(R.string.quran_information_is_being_downloaded_x, 0));
                        builder.notification.icon = R.drawable.ic_download;
                        builder.progressMax = 100;
                        builder.progress = 0;
                        builder.progressIndeterminate = false;
                        builder.silent = true;
                        this.notificationBuilder = builder;
                        final Notification notification = builder.applyAndBuild();
                        // The foreground call differs by API level. Every branch uses
                        // notification id 2, which stopDownloadService cancels. The type is
                        // dataSync: a download may outlast a short service's few minutes.
                        if (sdkInt >= Build.VERSION_CODES.Q) {
                            startForeground(2, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
                        } else {
                            startForeground(2, notification);
                        }
                        // With no width extra, this falls back to 1260, the widest size
                        // DownloadFragment can choose.
                        final int width = intent.getIntExtra("extra-width", 1260);
                        final String zipPath = intent.getStringExtra("extra-download-file-path");
                        // The zip path extra is required; without it the start fails here, after
                        // the service has already gone foreground.
                        Intrinsics.checkNotNull(zipPath);
                        // Reset before launching, so a cancel from an earlier run does not affect
                        // the new one.
                        this.cancelled = false;
                        // The coroutine runs in this service's scope, so cancelling that scope's
                        // job in cancelDownload also cancels the download.
                        BuildersKt.launch(this, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DownloadCoroutine(this, width, zipPath, null));
                        break;
                    }
                    case "action-cancel-download": {
                        this.cancelDownload();
                        break;
                    }
                }
            }
        }
        return Service.START_NOT_STICKY;
    }

    @Override
    public final IBinder onBind(final Intent intent) {
        // The base result is ignored. Returning null means clients cannot bind; they talk to the
        // service through intents and the events LiveData.
        super.onBind(intent);
        return null;
    }

    @Override
    public final void onTaskRemoved(final Intent intent) {
        // Swiping the app away cancels the download before the base handling runs.
        this.cancelDownload();
        super.onTaskRemoved(intent);
    }

    public final void cancelDownload() {
        this.cancelled = true;
        QuranDataDownloader downloadRepository = this.downloadRepository;
        if (downloadRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("downloadRepository");
            throw null;
        }
        // If a storage task is active, it is moved into a cancelled state.
        final StorageTask storageTask = (StorageTask) downloadRepository.storageTask;
        if (storageTask != null) {
            storageTask.tryChangeState(new int[] { StorageTask.CANCELED, StorageTask.CANCELING }, true);
        }
        // Removes the partly written download. A failed delete is ignored.
        final File outputFile = (File) downloadRepository.outputFile;
        if (outputFile != null) {
            outputFile.delete();
        }
        final CancellationException ex = new CancellationException("Cancelled by user");
        ex.initCause(null);
        // The scope must have a Job, otherwise the exception at the end is thrown after the file
        // has already been deleted.
        final Job job = getCoroutineContext().get(Job.Key);
        if (job != null) {
            job.cancel(ex);
            // setValue must run on the main thread, so cancelDownload may only be called from
            // there, as onStartCommand and onTaskRemoved are.
            events.setValue(new LoadError(new UserCancelledException("User cancelled")));
            this.stopDownloadService();
            return;
        }
        throw new IllegalStateException("Scope cannot be cancelled because it does not have a job: " + this);
    }

    public final void stopDownloadService() {
        this.cancelled = true;
        // Passing true also removes the foreground notification. The explicit cancel of id 2 below
        // covers the same notification when the service is not in the foreground.
        this.stopForeground(true);
        NotificationManagerCompat notificationManager = this.notificationManager;
        if (notificationManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
            throw null;
        }
        notificationManager.cancel(null, 2);
        this.stopSelf();
    }

    // Copies the databases and the page images for the given width from the extracted download into app storage.
    public static final void copyFiles(DownloadService service, File extractDir, int width) {
        // For width 800, db/ayahinfo_800.db is copied to filesDir/db/ayahinfo_800.db. The true
        // flag overwrites an existing file.
        File dbFile = new File(extractDir, "db/ayahinfo_" + width + ".db");
        File targetDbFile = new File(service.getFilesDir(), "db/ayahinfo_" + width + ".db");
        FilesKt.copyTo(dbFile, targetDbFile, true, ConstantsKt.DEFAULT_BUFFER_SIZE);

        File quranDbFile = new File(extractDir, "db/quran_db.db");
        File targetQuranDbFile = new File(service.getFilesDir(), "db/quran_db.db");
        // quran_db.db is copied whatever the width.
        FilesKt.copyTo(quranDbFile, targetQuranDbFile, true, ConstantsKt.DEFAULT_BUFFER_SIZE);

        // Files under width_800/a/b.png land in quran_images/a/b.png, so every width writes into
        // the same quran_images folder.
        File widthDir = new File(extractDir, "width_" + width);
        File destDir = new File(service.getFilesDir(), "quran_images");
        final RethrowingCopyErrorHandler handler = RethrowingCopyErrorHandler.INSTANCE;

        // If onError returns instead of throwing, throw null raises a NullPointerException, so the
        // copy never goes past a failure. The same holds for each check below.
        if (!widthDir.exists()) {
            handler.onError(widthDir, new NoSuchFileException(widthDir, null, "The source file doesn't exist."));
            throw null;
        }

        try {
            final Function2 errorAdapter = (failed, e) -> handler.onError((File) failed, (IOException) e);
            // A top-down walk yields each directory before its contents, so mkdirs runs before any
            // file inside that directory is copied. Errors from the walk itself go to the same
            // handler.
            Iterator fileTreeIterator = FilesKt.walk(widthDir, FileWalkDirection.TOP_DOWN).onFail(errorAdapter).maxDepth(Integer.MAX_VALUE).iterator();
            while (fileTreeIterator.hasNext()) {
                File sourceFile = (File) fileTreeIterator.next();
                if (!sourceFile.exists()) {
                    handler.onError(sourceFile, new NoSuchFileException(sourceFile, null, "The source file doesn't exist."));
                    throw null;
                }
                // The root widthDir gives an empty relative path, so its destination is
                // quran_images itself.
                String relativePath = FilesKt.toRelativeString(sourceFile, widthDir);
                File dest = new File(destDir, relativePath);
                // An existing destination is kept only when source and destination are both
                // directories. Otherwise it is deleted, recursively for a directory, and a failed
                // delete is reported as FileAlreadyExistsException.
                if (dest.exists() && (!sourceFile.isDirectory() || !dest.isDirectory())
                        && (dest.isDirectory() ? !FilesKt.deleteRecursively(dest) : !dest.delete())) {
                    handler.onError(dest, new FileAlreadyExistsException(sourceFile, dest, "The destination file already exists."));
                    throw null;
                }
                if (sourceFile.isDirectory()) {
                    dest.mkdirs();
                    continue;
                }
                FilesKt.copyTo(sourceFile, dest, true, ConstantsKt.DEFAULT_BUFFER_SIZE);
                // A size mismatch after copying counts as an incomplete copy.
                if (dest.length() != sourceFile.length()) {
                    handler.onError(sourceFile, new IOException("Source file wasn't copied completely, length of destination file differs."));
                    throw null;
                }
            }
        } catch (TerminateException ignored) {}
    }
}
