/*
 * Holds a constant trace level of 0 that callers read before tracing.
 */
package tracing;

/**
 * Trace level read before each trace section (androidx.core.os.TraceCompat is used through
 * android.os.Trace directly).
 */
public final class TraceSupport {
    public static final int level = 0;

    private TraceSupport() {
    }
}
