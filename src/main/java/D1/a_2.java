package D1;

import dagger.hilt.android.lifecycle.RetainedLifecycle;

/** Short-named static helper: o tells a retained-lifecycle listener that it was cleared. */
public final class a_2 {
    public static void o(Object listener) {
        ((RetainedLifecycle.OnClearedListener) listener).onCleared();
    }
}
