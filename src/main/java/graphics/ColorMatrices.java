/*
 * Holds colour matrices in the 4x5 row-major form of Android's ColorMatrix. Each colour channel c
 * becomes 255 - c; for example, black 0 becomes 255.
 */
package graphics;

/** Colour matrices for page images. */
public final class ColorMatrices {
    private ColorMatrices() {
    }

    /** Inverts the colours and keeps the alpha: the dark script of a page is drawn white. */
    public static final float[] WHITE = {
            -1, 0, 0, 0, 255,
            0, -1, 0, 0, 255,
            0, 0, -1, 0, 255,
            0, 0, 0, 1, 0};
}
