package app.di;

import app.download.DownloadServiceInjector;
import dagger.hilt.android.components.ServiceComponent;
import markers.ComponentMarker;

/**
 * Marker-only component with no state and no members.
 */
public final class EmptyComponent implements DownloadServiceInjector, ComponentMarker, ServiceComponent {}
