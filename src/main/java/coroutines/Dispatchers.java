package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

/** The IO dispatcher under its short name b (X3.z_2.b). */
public final class Dispatchers {
    private Dispatchers() {
    }

    public static final CoroutineDispatcher b = X3.z_2.b;
}
