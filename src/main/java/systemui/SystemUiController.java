/*
 * Holds the view whose system UI is driven and leaves the two flag sets to subclasses.
 */
package systemui;

import android.view.View;

/** The system UI visibility flags of a window's decor view. */
public abstract class SystemUiController {
    public final View view;

    public SystemUiController(View view) {
        this.view = view;
    }

    /** Flags that show the bars. */
    public abstract int visibleFlags();

    /** Flags that hide the bars until the user swipes them in. */
    public abstract int hiddenFlags();
}
