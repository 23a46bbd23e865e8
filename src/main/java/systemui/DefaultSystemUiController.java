/*
 * Supplies the system UI flags for the shown and hidden states of the bars.
 */
package systemui;

import android.view.View;

/** Lays the content out stably under the bars; hides both bars in sticky immersive mode. */
public final class DefaultSystemUiController extends SystemUiController {
    public DefaultSystemUiController(View view) {
        super(view);
    }

    @Override
    public int visibleFlags() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
    }

    @Override
    public int hiddenFlags() {
        // LAYOUT_STABLE is in both sets, so content does not jump when the bars come and go.
        // IMMERSIVE_STICKY lets a swipe show the bars briefly without clearing these flags.
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
    }
}
