/*
 * Reads the width from the context's resources, so it follows that context's current
 * configuration.
 */
package app.utils;

import android.content.Context;

public final class DisplayUtils {
    /** The screen width in pixels. */
    public static int getDeviceWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
