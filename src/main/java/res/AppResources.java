package res;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/** Helpers under the names the reader uses; the implementations are in {@link Y1.a_2}. */
public final class AppResources {
    private AppResources() {
    }

    /** The fragment's Hilt view-model factory over the delegate. */
    public static ViewModelProvider.Factory createHiltFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return Y1.a_2.y(fragment, delegate);
    }

    public static int getColor(Context context, int colorRes) {
        return Y1.a_2.t(context, colorRes);
    }
}
