package app.hilt;

import dagger.hilt.internal.GeneratedComponentManager;

/** The name under which the download service owns its Hilt component. */
public interface GeneratedComponent extends GeneratedComponentManager<Object> {
}
