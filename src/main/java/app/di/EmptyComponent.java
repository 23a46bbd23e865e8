package app.di;

import app.download2.DownloadChildEntryPoint;
import markers.ComponentMarker;

/**
 * Marker-only component with no state and no members.
 */
public final class EmptyComponent implements DownloadChildEntryPoint, ComponentMarker {}
