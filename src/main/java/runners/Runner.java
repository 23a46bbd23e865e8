/*
 * Carries only an int kind, set once at construction.
 */
package runners;

/** The helper the download and main view models are given; it keeps no state of its own. */
public final class Runner {
    public final int kind;

    public Runner(int kind) {
        this.kind = kind;
    }
}
