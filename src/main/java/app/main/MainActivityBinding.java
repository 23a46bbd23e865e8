/*
 * Inflates main_activity.xml and holds its root, which must be a FrameLayout or the cast throws
 * ClassCastException.
 */
package app.main;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.devlomi.ayaturabbi.R;

/** View binding of main_activity.xml. */
public final class MainActivityBinding {
    public final FrameLayout root;

    public MainActivityBinding(FrameLayout root) {
        this.root = root;
    }

    public static MainActivityBinding inflate(LayoutInflater inflater) {
        // With no parent, the root comes back unattached for the caller to add.
        return new MainActivityBinding((FrameLayout) inflater.inflate(R.layout.main_activity, null, false));
    }
}
