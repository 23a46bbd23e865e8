/*
 * Holds one untyped reference, passed in once and never changed, for row click listeners to reach.
 */
package callback;

/** The screen that owns a list adapter, for the click listeners of its rows. */
public final class FragmentCallback {
    public final Object owner;

    public FragmentCallback(Object owner) {
        this.owner = owner;
    }
}
