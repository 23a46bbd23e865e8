package caching;

import dagger.internal.DoubleCheck;

import providers.ValueProvider;

/** Scopes a provider: the first get() builds the object, later calls return the same one. */
public final class Memoizer {
    public static ValueProvider memoize(ValueProvider provider) {
        return DoubleCheck.provider(provider)::get;
    }
}
