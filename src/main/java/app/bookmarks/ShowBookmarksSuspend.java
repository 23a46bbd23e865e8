/*
 * A coroutine body that replaces the view model's bookmarks LiveData with a mutable copy of the
 * list captured at construction. create rebuilds it with the same view model and list for a new
 * continuation.
 */
package app.bookmarks;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.collections.CollectionsKt;

import com.devlomi.ayaturabbi.ui.bookmarks.BookmarksViewModel;

import java.util.List;
import kotlin.ResultKt;


public final class ShowBookmarksSuspend extends SuspendBlock {
    public final BookmarksViewModel viewModel;
    public final List bookmarks;

    public ShowBookmarksSuspend(BookmarksViewModel viewModel, List bookmarks, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.bookmarks = bookmarks;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ShowBookmarksSuspend(viewModel, bookmarks, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // result is checked before any state is changed.
        ResultKt.throwOnFailure(result);
        // The copy separates the stored value from the caller's list, so later changes to that
        // list do not appear in the LiveData. It is also mutable, which RemoveBookmarkSuspend does
        // not rely on since it copies again.
        this.viewModel.bookmarks.setValue(CollectionsKt.toMutableList(this.bookmarks));
        return Unit.INSTANCE;
    }
}
