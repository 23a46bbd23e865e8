package tracing;

/**
 * A trace level, always 0; the trace sections call android.os.Trace directly rather than
 * androidx.core.os.TraceCompat.
 */
public final class TraceSupport {
    public static final int level = 0;

    private TraceSupport() {
    }
}
