/*
 * Passes both arguments unchanged to P2.C_2.e and keeps no state.
 */
package common;

/** The search screen's name for Hilt's state check (P2.C_2.e). */
public final class NavFragmentKt {
    private NavFragmentKt() {
    }

    public static void checkState(boolean expression, String message) {
        P2.C_2.e(expression, message);
    }
}
