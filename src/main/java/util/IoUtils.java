package util;

import android.view.View;

import com.google.android.material.color.MaterialColors;

/**
 * Static helpers under one short name.
 */
public final class IoUtils {
    private IoUtils() {
    }

    /** MaterialColors.getColor: the theme colour of attribute attr; throws if it is not set. */
    public static int resolveColor(View view, int attr) {
        return MaterialColors.getColor(view, attr);
    }

    /** MaterialColors.layer: overlayColor at alpha over backgroundColor. */
    public static int blend(int backgroundColor, float overlayAlpha, int overlayColor) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }
}
