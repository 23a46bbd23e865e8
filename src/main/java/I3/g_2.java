package I3;

import G3.d_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Kotlin's SuspendLambda for a suspend block with a receiver (arity 2), with its members under the
 * short names: b = create, g = invoke, k = invokeSuspend. The blocks cast the continuation they
 * get to d_2, so one handed in by the coroutine library is passed on as a d_2 that forwards to it.
 */
public abstract class g_2 extends SuspendLambda implements d_2 {
    public g_2(d_2 completion) {
        super(2, completion);
    }

    public abstract d_2 b(d_2 completion);

    public abstract Object g(Object receiver, Object completion);

    public abstract Object k(Object result);

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        return b(asD2(completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return k(result);
    }

    public final Object invoke(Object receiver, Object completion) {
        return g(receiver, asD2((Continuation) completion));
    }

    private static d_2 asD2(Continuation completion) {
        if (completion == null || completion instanceof d_2) {
            return (d_2) completion;
        }
        return new d_2() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(result);
            }
        };
    }
}
