package util;

import android.view.View;

import com.google.android.material.color.MaterialColors;
import kotlin.Lazy;
import dagger.hilt.android.flags.FragmentGetContextFix;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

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

    /** The fragments' view-model owner lazy: a kotlin lazy without locking. */
    public static Lazy doubleCheck(kotlin.jvm.functions.Function0 initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

    /** Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled. */
    public static boolean shouldDisableGetContextFix(android.content.Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** The reader's view-model owner lazy: a kotlin lazy without locking. */
    public static Lazy lazy(kotlin.jvm.functions.Function0 initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

    /** Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled, as the reader calls it. */
    public static boolean isValidContext(android.content.Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
