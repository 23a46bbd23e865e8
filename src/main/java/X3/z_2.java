package X3;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Short-named holder of the IO dispatcher. */
public final class z_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
