package download;

/**
 * Entry point of the download screen's fragment component (it injects nothing).
 * app.download.DownloadEntryPoint is another name for it.
 */
public interface FragmentComponent {
}
