package D;

import android.app.Notification;
import android.app.Service;

/**
 * The short-named ServiceCompat API-level helper (API 29 and up; E_2 is its API 34 name):
 * a = Service.startForeground with a foreground service type.
 */
public class D_2 {
    public static void a(Service service, int id, Notification notification, int foregroundServiceType) {
        service.startForeground(id, notification, foregroundServiceType);
    }
}
