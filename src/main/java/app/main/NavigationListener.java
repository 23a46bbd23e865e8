/*
 * Reacts to navigation changes by storing the new destination id on the activity. For
 * files_downloaded it then hides the system UI; for every other destination it cancels the
 * uiHelper's pending handler task and restores the visible system UI flags. Both paths require
 * uiHelper to be set first.
 */
package app.main;

import com.devlomi.ayaturabbi.R;
import app.jvm.Intrinsics;

import android.view.View;

import android.os.Bundle;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.devlomi.ayaturabbi.ui.main.MainActivity;

import systemui.SystemUiController;

import app.ui.UiHelper;

public final class NavigationListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public NavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        Intrinsics.checkNotNullParameter("this$0", activity);
        Intrinsics.checkNotNullParameter("controller", controller);
        Intrinsics.checkNotNullParameter("destination", destination);
        // Stored before branching so that InsetsListener sees the new destination on its next
        // pass.
        activity.currentDestinationId = destination.getId();
        if (destination.getId() == R.id.files_downloaded) {
            UiHelper uiHelper = activity.uiHelper;
            if (uiHelper != null) {
                uiHelper.hideSystemUi();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("uiHelper");
                throw null;
            }
        }
        UiHelper uiHelper = activity.uiHelper;
        if (uiHelper != null) {
            // Removing the pending callback first keeps it from running after visibility is
            // restored.
            uiHelper.handler.removeCallbacks(uiHelper.pendingTask);
            SystemUiController systemUi = uiHelper.systemUiController;
            View view = systemUi.view;
            view.setSystemUiVisibility(systemUi.visibleFlags());
            // requestLayout makes the view lay out again with the new visibility flags.
            view.requestLayout();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("uiHelper");
            throw null;
        }
    }
}
