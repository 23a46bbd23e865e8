/*
 * Context for a fragment that delegates everything to the wrapper Hilt's FragmentComponentManager
 * builds. The wrapper can be made from a base context or from a layout inflater.
 */
package y3;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** The fragment's context: Hilt's fragment context wrapper over the host context or inflater. */
public final class k_2 extends ContextWrapper {
    public k_2(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public k_2(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
