package app.compat;

import android.content.Context;
import android.util.TypedValue;

/**
 * The member of androidx ResourcesCompat that TextAppearance calls and the library keeps
 * private; the font load goes through the public ResourcesCompat.getFont.
 */
public final class ResourcesCompat {
    private ResourcesCompat() {
    }

    /** Loads font resource id and reports to callback on the main thread; value, style and isRequestFromLayoutInflator are not used. */
    public static void loadFont(Context context, int id, TypedValue value, int style, androidx.core.content.res.ResourcesCompat.FontCallback callback, boolean isRequestFromLayoutInflator) {
        androidx.core.content.res.ResourcesCompat.getFont(context, id, callback, null);
    }
}
