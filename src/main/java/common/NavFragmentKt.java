package common;

import dagger.hilt.internal.Preconditions;

/** The search screen's name for Hilt's state check. */
public final class NavFragmentKt {
    private NavFragmentKt() {
    }

    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
