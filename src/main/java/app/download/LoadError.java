/*
 * Error download state wrapping the exception that ended a load; two LoadError values are equal
 * when their exceptions are equal.
 */
package app.download;

import app.jvm.Intrinsics;

public final class LoadError extends DownloadState {
    public final Exception exception;

    /**
     * Rejects a null exception, so hashCode can call exception.hashCode() directly.
     */
    public LoadError(Exception e) {
        super();
        Intrinsics.checkNotNullParameter("e", e);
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
        LoadError that = (LoadError) other;
        if (!Intrinsics.areEqual(this.exception, that.exception)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    /**
     * Prints as Error(e=...) using the exception's own string, e.g. Error(e=java.io.IOException:
     * timeout).
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Error(e=");
        builder.append(this.exception);
        builder.append(")");
        return builder.toString();
    }
}
