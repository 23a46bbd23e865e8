package android.support.v4.media.session;

import android.view.View;
import android.view.ViewGroup;

/** The view-binding lookup. */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** Finds the view with the id among the root's descendants (the root itself is not matched). */
    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
