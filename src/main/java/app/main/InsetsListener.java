package app.main;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.devlomi.ayaturabbi.ui.main.MainActivity;
import com.devlomi.ayaturabbi.R;

public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final MainActivity activity;

    public InsetsListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Applies the top and bottom insets as padding (none on the reader, files_downloaded), keeps the
     * left and right padding, and returns the insets it received.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        // This destination is laid out without inset padding
        if (activity.currentDestinationId == R.id.files_downloaded) {
            // Both paddings are set to zero rather than left alone, so padding from an earlier
            // destination does not carry over.
            view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), 0);
        } else {
            view.setPadding(view.getPaddingLeft(), insets.getSystemWindowInsetTop(), view.getPaddingRight(), insets.getSystemWindowInsetBottom());
        }
        return insets;
    }
}
