package checks;

import dagger.hilt.internal.Preconditions;

/** Hilt's state check under the name the reader uses. */
public final class NavFragmentKt {
    private NavFragmentKt() {
    }

    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
