package app.download;

/**
 * Entry point of the download screen's fragment component (it injects nothing).
 */
public interface DownloadEntryPoint {
}
