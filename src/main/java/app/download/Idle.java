/*
 * Idle download state with one shared INSTANCE and no data.
 */
package app.download;

public final class Idle extends DownloadState {
    public static final Idle INSTANCE = new Idle();
}
