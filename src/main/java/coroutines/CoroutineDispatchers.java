/*
 * Aliases one dispatcher in a static field that is read once, at class initialization; the class
 * has no instances.
 */
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

/** The background (IO) dispatcher under the name the reader uses. */
public final class CoroutineDispatchers {
    private CoroutineDispatchers() {
    }

    public static final CoroutineDispatcher background = X3.z_2.b;
}
