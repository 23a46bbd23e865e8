package app.download2;

/**
 * Entry point of the download service's component (it injects nothing).
 */
public interface DownloadServiceInjector {
}
