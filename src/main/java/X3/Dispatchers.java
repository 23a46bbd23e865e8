package X3;

import kotlinx.coroutines.CoroutineDispatcher;

/** The IO dispatcher under the short name the reader's buttons use: b = {@link z_2#b}. */
public final class Dispatchers {
    private Dispatchers() {
    }

    public static final CoroutineDispatcher b = z_2.b;
}
