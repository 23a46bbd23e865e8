/*
 * Gives the view bindings a readable entry point for child-view lookup, delegating to a_2.y, and
 * cannot be instantiated.
 */
package android.support.v4.media.session;

import android.view.View;

/** The view-binding lookup under its long name; the one implementation is {@link a_2#y}. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(View rootView, int id) {
        return a_2.y(rootView, id);
    }
}
