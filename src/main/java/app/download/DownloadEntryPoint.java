package app.download;

/**
 * The download screen's injector: nothing is injected into it, so it has no members.
 */
public interface DownloadEntryPoint {
}
