package app.di;

import dagger.hilt.components.SingletonComponent;

/** The root (singleton) component. */
public interface AppComponentContract extends SingletonComponent {
}
