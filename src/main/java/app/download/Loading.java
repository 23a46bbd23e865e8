/*
 * Loading download state carrying an int progress; two instances are equal exactly when their
 * progress values match.
 */
package app.download;

public final class Loading extends DownloadState {
    public final int progress;

    /**
     * Stores progress as given, with no range check.
     */
    public Loading(int progress) {
        super();
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Loading)) {
            return false;
        }
        return this.progress == ((Loading) other).progress;
    }

    /**
     * The progress itself is the hash, e.g. Loading(42) hashes to 42 and prints as
     * Loading(progress=42).
     */
    @Override
    public final int hashCode() {
        return this.progress;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Loading(progress=");
        builder.append(this.progress);
        builder.append(')');
        return builder.toString();
    }
}
