package app.main;

import N.Y_2;
import N.m_2;

import P3.h_2;

import android.view.View;

import com.devlomi.ayaturabbi.ui.main.MainActivity;

public final class InsetsListener implements m_2 {
    public final MainActivity activity;

    public InsetsListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Applies the top and bottom insets as padding, keeps the left and right padding, and returns
     * the insets it received.
     */
    @Override // N.m_2
    public final Y_2 s(View view, Y_2 insets) {
        h_2.f("this$0", activity);
        h_2.f("view", view);
        // This destination is laid out without inset padding
        if (activity.currentDestinationId == 2131362156) {
            // Both paddings are set to zero rather than left alone, so padding from an earlier
            // destination does not carry over.
            view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), 0);
        } else {
            view.setPadding(view.getPaddingLeft(), insets.d(), view.getPaddingRight(), insets.a());
        }
        return insets;
    }
}
