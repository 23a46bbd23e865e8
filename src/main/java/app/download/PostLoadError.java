/*
 * Suspend lambda that posts a LoadError wrapping error on DownloadService.events. create copies
 * error into each new instance, and invoke runs the body directly and returns its result.
 */
package app.download;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function2;


import com.devlomi.ayaturabbi.ui.download.DownloadService;
import kotlin.ResultKt;

/**
 * Coroutine body that publishes a LoadError wrapping the given exception on DownloadService.events.
 */
public final class PostLoadError extends ContinuationImpl implements Function2 {
    /**
     * The exception carried into the posted LoadError. The fragment checks it for
     * UserCancelledException to choose its message.
     */
    public final Exception error;

    public PostLoadError(Exception error, Continuation continuation) {
        super(continuation);
        this.error = error;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Every copy made for a new run carries the same exception, so each run posts the same
        // error.
        return new PostLoadError(this.error, continuation);
    }

    /** What withContext calls (the receiver is not used); same as create(continuation). */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return create(continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((PostLoadError) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure in the resumed result is rethrown before anything is posted.
        ResultKt.throwOnFailure(result);
        DownloadService.events.setValue(new LoadError(this.error));
        return Unit.INSTANCE;
    }
}
