package Y1;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import app.utils.DisplayUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;

import factories.ViewModelFactories;

import java.util.Collections;
import java.util.List;

import kotlin.Pair;

/** Short-named static helpers shared by the screens, each forwarding to the library call it stands for. */
public final class a_2 {
    public static ViewModelProvider.Factory y(Fragment fragment, ViewModelProvider.Factory delegate) {
        return ViewModelFactories.getFragmentFactory(fragment, delegate);
    }

    public static int n(Context context) {
        return DisplayUtils.getDeviceWidth(context);
    }

    public static int k(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int t(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static MaterialDialog F(MaterialDialog dialog, LifecycleOwner owner) {
        return LifecycleExtKt.lifecycleOwner(dialog, owner);
    }

    /** The mask tells which of the layout and the view is given; the other is null. */
    public static MaterialDialog m(MaterialDialog dialog, Integer layoutRes, View view, int mask) {
        return DialogCustomViewExtKt.customView(dialog, layoutRes, view, false, false, false, false);
    }

    public static Bundle g(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    public static List G(Object element) {
        return Collections.singletonList(element);
    }
}
