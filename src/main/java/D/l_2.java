package D;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * NotificationCompat.Builder with the short-named fields the download code writes: e = title, f = text,
 * r.icon = small icon, k/l/m = progress max/value/indeterminate, s = silent. a() applies them and builds.
 */
public final class l_2 extends NotificationCompat.Builder {
    public CharSequence e;
    public CharSequence f;
    public final Notification r = new Notification();
    public int k;
    public int l;
    public boolean m;
    public boolean s;

    public l_2(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence b(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    public final Notification a() {
        setContentTitle(e).setContentText(f).setSmallIcon(r.icon).setProgress(k, l, m).setSilent(s);
        return build();
    }
}
