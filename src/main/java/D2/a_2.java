package D2;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Short-named static helpers used by the fragments and the view-model factory. */
public final class a_2 {
    /** The main thread, looked up once by ViewModelCloseables. */
    public static Thread g_3;

    public static Lazy F(Function0 initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

    public static boolean D(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
