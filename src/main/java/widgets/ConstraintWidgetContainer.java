/*
 * Root widget type whose layout pass does nothing, so every size stays as it was set.
 */
package widgets;

/**
 * The root widget; layout() is the solver pass, which has nothing to place in this model (it holds
 * no children).
 */
public class ConstraintWidgetContainer extends ConstraintWidget {
    public void layout() {
    }
}
