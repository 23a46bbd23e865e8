package app.download;

/**
 * What the download is doing: Loading (with its progress), Idle (finished) or LoadError.
 */
public abstract class DownloadState {
}
