/*
 * Asks the wrapped view's current item animator to jump running animations to their end; with no
 * item animator set, nothing happens.
 */
package app.recycler;

/**
 * The item animator of a view, as PrefetchScheduler uses it.
 */
public final class AnimationRunner {
    public final RecyclerView view;

    public AnimationRunner(RecyclerView view) {
        this.view = view;
    }

    public final void endAnimations() {
        RecyclerView.ItemAnimator animator = this.view.getItemAnimator();
        if (animator != null) {
            animator.endAnimations();
        }
    }
}
