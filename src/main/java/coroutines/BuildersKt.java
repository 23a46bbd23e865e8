package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx's coroutine builders under their minified names: h = launch with the default start. */
public final class BuildersKt {
	private BuildersKt() {
	}

	public static Job h(CoroutineScope scope, CoroutineContext context, Function2 block) {
		return kotlinx.coroutines.BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
	}
}
