package app.download;

/**
 * Entry point of the download service's component (it injects nothing).
 */
public interface DownloadServiceInjector {
}
