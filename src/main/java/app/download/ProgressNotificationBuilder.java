package app.download;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * NotificationCompat.Builder with the fields the download code writes: the title and text, the
 * small icon (notification.icon), the progress (max, value, indeterminate) and silence.
 * applyAndBuild() sets them on the builder and builds.
 */
public final class ProgressNotificationBuilder extends NotificationCompat.Builder {
    public CharSequence contentTitle;
    public CharSequence contentText;
    public final Notification notification = new Notification();
    public int progressMax;
    public int progress;
    public boolean progressIndeterminate;
    public boolean silent;

    public ProgressNotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence limitCharSequenceLength(CharSequence text) {
        return NotificationCompat.Builder.limitCharSequenceLength(text);
    }

    public final Notification applyAndBuild() {
        setContentTitle(contentTitle).setContentText(contentText).setSmallIcon(notification.icon)
                .setProgress(progressMax, progress, progressIndeterminate).setSilent(silent);
        return build();
    }
}
