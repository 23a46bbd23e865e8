package X3;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Short-named coroutine builder: h = launch. */
public final class t_2 {
    public static Job h(CoroutineScope scope, CoroutineContext context, Function2 block) {
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    /** Cancels the job (kotlinx JobKt.cancel with no cause). */
    public static void b(Job job) {
        job.cancel(null);
    }
}
