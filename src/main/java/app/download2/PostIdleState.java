package app.download2;

import app.lang.Unit;

import app.coroutines.Continuation;

import app.coroutines.impl.ContinuationImpl;

import app.functions.Function2;

import app.nav.NavFragmentKt;

import app.concurrent.CoroutineScope;

import app.download.Idle;

import com.devlomi.ayaturabbi.ui.download.DownloadService;

/**
 * Coroutine body that publishes Idle on DownloadService.state.
 */
public final class PostIdleState extends ContinuationImpl implements Function2 {
    @Override
    public final Continuation create(Continuation continuation) {
        return new PostIdleState(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Each call builds a fresh instance and runs it at once with Unit. The result of
        // invokeSuspend is dropped and Unit is returned.
        PostIdleState lambda = new PostIdleState(continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        NavFragmentKt.throwOnFailure(obj);
        DownloadService.state.setValue(Idle.INSTANCE);
        return Unit.INSTANCE;
    }

    public PostIdleState(Continuation continuation) {
        super(continuation);
    }
}
