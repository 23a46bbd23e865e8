package util;

import android.view.View;

import com.google.android.material.color.MaterialColors;
import kotlin.Lazy;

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

    /** The fragments' view-model owner lazy: D2.a_2.F (kotlin lazy, no locking). */
    public static Lazy doubleCheck(kotlin.jvm.functions.Function0 initializer) {
        return D2.a_2.F(initializer);
    }

    /** Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled (D2.a_2.D). */
    public static boolean shouldDisableGetContextFix(android.content.Context context) {
        return D2.a_2.D(context);
    }

    /** The reader's view-model owner lazy: D2.a_2.F (kotlin lazy, no locking). */
    public static Lazy lazy(kotlin.jvm.functions.Function0 initializer) {
        return D2.a_2.F(initializer);
    }

    /** Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled (D2.a_2.D), as the reader calls it. */
    public static boolean isValidContext(android.content.Context context) {
        return D2.a_2.D(context);
    }
}
