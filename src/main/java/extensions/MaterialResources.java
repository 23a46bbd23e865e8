/*
 * Forwards two library extension functions under short static names. One ties a material dialog to
 * a lifecycle owner; the other builds a Bundle from key-value pairs.
 */
package extensions;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.lifecycle.LifecycleOwner;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;

import kotlin.Pair;

/** Library extension functions under the names the bookmark list uses. */
public final class MaterialResources {
    private MaterialResources() {
    }

    /** Dismisses the dialog when the owner is destroyed (material-dialogs' lifecycleOwner). */
    public static MaterialDialog bindLifecycle(MaterialDialog dialog, LifecycleOwner owner) {
        // Returns the same dialog, so calls can be chained.
        return LifecycleExtKt.lifecycleOwner(dialog, owner);
    }

    /** core-ktx's bundleOf. */
    public static Bundle bundleOf(Pair... pairs) {
        // Each Pair's first value is the key; the library picks the bundle entry type from each
        // second value.
        return BundleKt.bundleOf(pairs);
    }
}
