package app.bookmarks;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.devlomi.ayaturabbi.ui.bookmarks.BookmarksViewModel;

import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

/**
 * Publishes the given list as the view model's new bookmarks value.
 */
public final class ShowBookmarksSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookmarksViewModel viewModel;
    public final List bookmarks;

    public ShowBookmarksSuspend(BookmarksViewModel viewModel, List bookmarks, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.bookmarks = bookmarks;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets a new instance with the same view model and list, tied to the given
        // continuation.
        return new ShowBookmarksSuspend(viewModel, bookmarks, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowBookmarksSuspend) create(null, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // result is checked before any state is changed.
        ResultKt.throwOnFailure(result);
        this.viewModel.bookmarks.setValue(CollectionsKt.toMutableList(this.bookmarks));
        return Unit.INSTANCE;
    }
}
