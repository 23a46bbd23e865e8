/*
 * Adds no members; the private constructor blocks instances, so only the inherited static a is
 * usable.
 */
package D;

/**
 * Another name for D_2 (ServiceCompat's API 34 helper does the same call).
 */
public final class E_2 extends D_2 {
    private E_2() {
    }
}
