package D;

import android.app.NotificationManager;
import android.content.Context;

/** The notification manager under its short name: a = the context, b = the platform NotificationManager. */
public final class z_2 {
    public final Context a;
    public final NotificationManager b;

    public z_2(Context context) {
        this.a = context;
        this.b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
