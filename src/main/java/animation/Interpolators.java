/*
 * Holds one shared CurveInterpolator, created when the class loads, for callers that animate with
 * the standard curve.
 */
package animation;

import interpolator.CurveInterpolator;

/**
 * Shared interpolators.
 */
public final class Interpolators {
    public static final CurveInterpolator standard = new CurveInterpolator();

    private Interpolators() {
    }
}
