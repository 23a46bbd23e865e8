package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** The coroutine builder under its short name: h = launch (X3.t_2.h). */
public final class BuildersKt {
    private BuildersKt() {
    }

    public static Job h(CoroutineScope scope, CoroutineContext context, Function2 block) {
        return X3.t_2.h(scope, context, block);
    }
}
