package markers;

import dagger.hilt.internal.GeneratedComponent;

/** Marks the app's hand-written Hilt components, so EntryPoints casts them to their entry points. */
public interface ComponentMarker extends GeneratedComponent {
}
