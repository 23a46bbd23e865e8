package app.download;

/**
 * Entry point of the download service's component (it injects nothing).
 * DownloadChildEntryPoint is another name for it.
 */
public interface DownloadServiceInjector {
}
