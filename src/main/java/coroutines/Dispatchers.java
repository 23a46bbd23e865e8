package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx's dispatchers under their minified names: b = IO. */
public final class Dispatchers {
	private Dispatchers() {
	}

	public static final CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getIO();
}
