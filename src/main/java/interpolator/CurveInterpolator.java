package interpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * The standard motion curve (fast out, slow in).
 */
public class CurveInterpolator extends FastOutSlowInInterpolator {
}
