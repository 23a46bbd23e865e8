/*
 * Pads the view to the system window insets on top and bottom, except on the files_downloaded
 * destination, where top and bottom padding are zero; NavigationListener keeps
 * currentDestinationId up to date for this check.
 */
package app.main;

import com.devlomi.ayaturabbi.R;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.jvm.Intrinsics;

import android.view.View;

import com.devlomi.ayaturabbi.ui.main.MainActivity;

public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final MainActivity activity;

    public InsetsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter("this$0", activity);
        Intrinsics.checkNotNullParameter("view", view);
        // This destination is laid out without inset padding
        if (activity.currentDestinationId == R.id.files_downloaded) {
            // Left and right padding keep their current values in both branches.
            view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), 0);
        } else {
            view.setPadding(view.getPaddingLeft(), insets.getSystemWindowInsetTop(), view.getPaddingRight(), insets.getSystemWindowInsetBottom());
        }
        // The insets are returned unchanged, so this listener does not consume them.
        return insets;
    }
}
