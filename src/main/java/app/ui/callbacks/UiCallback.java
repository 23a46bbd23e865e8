/*
 * Acts as a one-argument callback whose behaviour is picked by kind, with target cast to whatever
 * that kind needs. Kind 0 mirrors a Boolean into the settings switch, and kind 1 maps a zip entry
 * to a file under a base directory. Kind 2 turns a transfer snapshot into a Loading percentage,
 * and kind 3 feeds a list to the bookmarks adapter. Any other kind reflects Loading states into
 * the download notification and the shared events value. A target or argument of the wrong type
 * fails with ClassCastException.
 */
package app.ui.callbacks;

import androidx.core.app.NotificationManagerCompat;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import app.download.DownloadState;
import app.download.Loading;
import app.download.QuranDataDownloader;
import app.zip.ZipEntryPair;

import com.devlomi.ayaturabbi.R;
import com.devlomi.ayaturabbi.ui.bookmarks.BookmarksFragment;
import com.devlomi.ayaturabbi.ui.download.DownloadService;
import com.devlomi.ayaturabbi.ui.settings.SettingsFragment;

import app.recycler.BaseListAdapter;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipEntry;

import databinding.FragmentSettingsBinding;

import storage.TaskSnapshot;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.jvm.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.core.content.ContextCompat;
import app.download.ProgressNotificationBuilder;

public final class UiCallback extends Lambda implements Function1 {

    public final int kind;

    public final Object target;

    public UiCallback(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Throws IllegalStateException unless file, after both paths are canonicalised, is baseDir
     * itself or lies beneath it. An IOException from canonicalising is wrapped in the same
     * exception type.
     */
    private static void requireInside(File baseDir, File file, String name) {
        try {
            String basePath = baseDir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            // The trailing separator stops a sibling such as /data/q2/a from passing as inside
            // /data/q.
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            if (!filePath.equals(basePath) && !filePath.startsWith(prefix)) {
                throw new IllegalStateException("Zip entry is outside of the target dir: " + name);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Requires the fragment's view binding to exist; a null binding or a null value throws
            // instead of setting the switch.
            case 0:
                Boolean isEnabled = (Boolean) obj;
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                FragmentSettingsBinding binding = settingsFragment.binding;
                Intrinsics.checkNotNull(binding);
                Intrinsics.checkNotNullExpressionValue("isEnabled", isEnabled);
                binding.preventScreenLockSwitch.setChecked(isEnabled.booleanValue());
                return Unit.INSTANCE;
            case 1:
                ZipEntry zipEntry = (ZipEntry) obj;
                File baseDir = (File) this.target;
                // The entry name is appended raw, so a name like ../x points outside baseDir until
                // the check below rejects it. With base /data/q it canonicalises to /data/x, which
                // lacks the /data/q/ prefix.
                File file = new File(baseDir.getAbsolutePath() + File.separator + zipEntry.getName());
                requireInside(baseDir, file, zipEntry.getName());
                return new ZipEntryPair(zipEntry, file);
            case 2:
                TaskSnapshot snapshot = (TaskSnapshot) obj;
                Intrinsics.checkNotNullParameter("it", snapshot);
                // Computed in double and truncated: bytesTransferred 512 of totalByteCount 2048 gives
                // 25. With a totalByteCount of 0 the result is Integer.MAX_VALUE when bytesTransferred
                // is above 0, and 0 when it is 0.
                int percent = (int) ((100.0d * snapshot.bytesTransferred) / snapshot.task.totalByteCount);
                ((QuranDataDownloader) this.target).state.setValue(new Loading(percent));
                return Unit.INSTANCE;
            case 3:
                List list = (List) obj;
                BaseListAdapter adapter = ((BookmarksFragment) this.target).bookmarksAdapter;
                // An adapter that was never assigned throws the uninitialized-property exception
                // instead of dropping the list.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bookmarksAdapter");
                    throw null;
                }
                adapter.submitList(list);
                return Unit.INSTANCE;
            default:
                DownloadState downloadState = (DownloadState) obj;
                // Any state other than Loading is ignored, and so is a Loading state once the
                // service is cancelled.
                if (downloadState instanceof Loading) {
                    DownloadService downloadService = (DownloadService) this.target;
                    if (!downloadService.cancelled) {
                        int loadingProgress = ((Loading) downloadState).progress;
                        ProgressNotificationBuilder builder = downloadService.notificationBuilder;
                        // Without a builder the notification is left alone, but the state is still
                        // published to events below.
                        if (builder != null) {
                            builder.progressMax = 100;
                            builder.progress = loadingProgress;
                            builder.progressIndeterminate = false;
                            builder.contentText = ProgressNotificationBuilder.limitCharSequenceLength(downloadService.getString(R.string.quran_information_is_being_downloaded_x, loadingProgress));
                            // On API 33 and above, the notification is posted only when the
                            // notification permission is granted.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(downloadService, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                                NotificationManagerCompat notificationManager = downloadService.notificationManager;
                                if (notificationManager == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
                                    throw null;
                                }
                                // Posts under id 2 with no tag, so each update replaces the
                                // previous notification that has the same id.
                                notificationManager.notify(null, 2, builder.applyAndBuild());
                            }
                        }
                        // Reached only for Loading states on a service that is not cancelled,
                        // whether or not a notification was posted.
                        DownloadService.events.setValue(downloadState);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
