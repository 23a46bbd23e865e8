package app.bookmarks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Kotlin's SuspendLambda for a suspend block with a receiver (arity 2). The blocks build their
 * copy for a continuation in create(completion), which the receiver form hands on to; invoking a
 * block runs a new copy from its start.
 */
public abstract class SuspendBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public SuspendBlock(Continuation completion) {
        super(2, completion);
    }

    @Override
    public abstract Continuation create(Continuation completion);

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        return create(completion);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((SuspendBlock) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
