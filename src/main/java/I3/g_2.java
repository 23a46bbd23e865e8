package I3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Kotlin's SuspendLambda for a suspend block with a receiver (arity 2), with its members under the
 * short names: b = create, g = invoke, k = invokeSuspend.
 */
public abstract class g_2 extends SuspendLambda {
    public g_2(Continuation completion) {
        super(2, completion);
    }

    public abstract Continuation b(Continuation completion);

    public abstract Object g(Object receiver, Object completion);

    public abstract Object k(Object result);

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        return b(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return k(result);
    }

    public final Object invoke(Object receiver, Object completion) {
        return g(receiver, completion);
    }
}
