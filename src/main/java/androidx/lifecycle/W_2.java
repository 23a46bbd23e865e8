/*
 * Gives store owners a second accessor, g, that returns the same store as getViewModelStore.
 */
package androidx.lifecycle;

/** ViewModelStoreOwner with getViewModelStore under its minified name g(). */
public interface W_2 extends ViewModelStoreOwner {
    default ViewModelStore g() {
        return getViewModelStore();
    }
}
