package providers;

import javax.inject.Provider;

/** The components' providers (javax.inject.Provider). */
public interface ValueProvider extends Provider {
}
