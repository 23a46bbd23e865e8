package firebase;

import com.google.android.material.color.MaterialColors;

import java.io.Closeable;

import kotlin.io.CloseableKt;

import storage.FirebaseStorage;

/**
 * Static helpers under one short name.
 */
public final class IoUtils {
    private IoUtils() {
    }

    /** MaterialColors.layer: overlayColor at alpha over backgroundColor. */
    public static int layer(int backgroundColor, float overlayAlpha, int overlayColor) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }

    /** kotlin.io closeFinally: closes, adding a close failure to cause as suppressed. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** The storage path without empty segments or outer slashes (storage stand-in). */
    public static String normalizeSlashes(String path) {
        return FirebaseStorage.normalizeSlashes(path);
    }
}
