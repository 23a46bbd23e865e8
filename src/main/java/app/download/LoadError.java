package app.download;

import kotlin.jvm.internal.Intrinsics;

/**
 * Failure state. Equality and hash depend only on the wrapped exception, so two errors are equal
 * exactly when their exceptions are equal.
 */
public final class LoadError extends DownloadState {
    public final Exception exception;

    public LoadError(Exception e) {
        super();
        // A null exception is rejected at construction.
        Intrinsics.checkNotNullParameter(e, "e");
        this.exception = e;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadError)) {
            return false;
        }
        return Intrinsics.areEqual(this.exception, ((LoadError) other).exception);
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Error(e=");
        sb.append(this.exception);
        sb.append(")");
        return sb.toString();
    }
}
