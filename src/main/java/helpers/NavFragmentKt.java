package helpers;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;

/**
 * Static helpers under one short name (several library helpers merged by the minifier).
 */
public final class NavFragmentKt {
    private NavFragmentKt() {
    }

    /** The theme's value of attribute attr, or null. */
    public static TypedValue resolveAttribute(Context context, int attr) {
        return MaterialAttributes.resolve(context, attr);
    }
}
