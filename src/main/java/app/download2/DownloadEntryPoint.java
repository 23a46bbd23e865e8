package app.download2;

import download.FragmentComponent;

/**
 * Another name for download.FragmentComponent.
 */
public interface DownloadEntryPoint extends FragmentComponent {
}
