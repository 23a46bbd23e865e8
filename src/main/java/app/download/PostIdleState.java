/*
 * Suspend lambda whose only work is to set DownloadService.events to Idle. invoke builds a new
 * instance bound to the completion continuation and runs its body at once.
 */
package app.download;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function2;


import com.devlomi.ayaturabbi.ui.download.DownloadService;
import kotlin.ResultKt;

/**
 * Coroutine body that publishes Idle on DownloadService.events.
 */
public final class PostIdleState extends ContinuationImpl implements Function2 {
    @Override
    public final Continuation create(Continuation continuation) {
        return new PostIdleState(continuation);
    }

    /** What withContext calls (the receiver is not used); same as create(continuation). */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return create(continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // The body never suspends, so dropping invokeSuspend's result loses nothing. Unit is
        // returned either way.
        new PostIdleState((Continuation) completion).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the resumed result holds an exception, it is rethrown and Idle is never posted.
        ResultKt.throwOnFailure(result);
        DownloadService.events.setValue(Idle.INSTANCE);
        return Unit.INSTANCE;
    }

    public PostIdleState(Continuation continuation) {
        super(continuation);
    }
}
