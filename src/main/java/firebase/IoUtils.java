package firebase;

import com.google.android.material.color.MaterialColors;

/**
 * Static helpers under one short name (several library helpers merged by the minifier).
 */
public final class IoUtils {
    private IoUtils() {
    }

    /** MaterialColors.layer: overlayColor at alpha over backgroundColor. */
    public static int layer(int backgroundColor, float overlayAlpha, int overlayColor) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }
}
