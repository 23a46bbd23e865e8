package P2;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import dagger.hilt.internal.Preconditions;

/** Short-named static helpers: e = Hilt's checkState, r = the fragment's NavController. */
public final class C_2 {
    public static void e(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    public static NavController r(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
