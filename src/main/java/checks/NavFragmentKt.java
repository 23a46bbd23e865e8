/*
 * Forwards checkState's two arguments unchanged, and in the same order, to P2.C_2.e; it holds no
 * state.
 */
package checks;

/** Hilt's state check under the name the reader uses; the one implementation is {@link P2.C_2#e}. */
public final class NavFragmentKt {
    private NavFragmentKt() {
    }

    public static void checkState(boolean expression, String message) {
        P2.C_2.e(expression, message);
    }
}
