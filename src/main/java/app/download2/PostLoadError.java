package app.download2;

import app.lang.Unit;

import app.coroutines.Continuation;

import app.coroutines.impl.ContinuationImpl;

import app.functions.Function2;

import app.nav.NavFragmentKt;

import app.concurrent.CoroutineScope;

import app.download.LoadError;

import com.devlomi.ayaturabbi.ui.download.DownloadService;

/**
 * Coroutine body that publishes a LoadError wrapping the given exception on DownloadService.state.
 */
public final class PostLoadError extends ContinuationImpl implements Function2 {
    public final Exception error;

    public PostLoadError(Exception exc, Continuation continuation) {
        super(continuation);
        this.error = exc;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // The error is copied into each new instance, so every run reports the same exception.
        return new PostLoadError(this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Unlike PostIdleState, invoke returns whatever invokeSuspend returns.
        return ((PostLoadError) create((Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        NavFragmentKt.throwOnFailure(obj);
        DownloadService.state.setValue(new LoadError(this.error));
        return Unit.INSTANCE;
    }
}
