package app.download;

import download.FragmentComponent;

/**
 * Another name for download.FragmentComponent.
 */
public interface DownloadEntryPoint extends FragmentComponent {
}
