package androidx.lifecycle;

/** ViewModelStoreOwner with getViewModelStore under its short name g(). */
public interface W_2 extends ViewModelStoreOwner {
    default ViewModelStore g() {
        return getViewModelStore();
    }
}
