/*
 * launch forwards scope, context and block unchanged to the same call as coroutines.BuildersKt.h,
 * so both names start work the same way and return its Job.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** The coroutine launch under the name the reader uses; the one implementation is {@link X3.t_2#h}. */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block) {
        return X3.t_2.h(scope, context, block);
    }
}
