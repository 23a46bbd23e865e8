/*
 * A coroutine body that removes one bookmark from the view model's bookmarks LiveData. It does
 * this by setting a copy of the current list without that bookmark. create rebuilds the block with
 * the same view model and bookmark for a new continuation, and invokeSuspend performs the update.
 */
package app.bookmarks;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.lifecycle.MutableLiveData;

import kotlin.collections.CollectionsKt;

import com.devlomi.ayaturabbi.ui.bookmarks.BookmarksViewModel;

import com.devlomi.ayaturabbi.db.bookmark.Bookmark;

import java.util.List;
import kotlin.ResultKt;


public final class RemoveBookmarkSuspend extends SuspendBlock {
    public final BookmarksViewModel viewModel;
    public final Bookmark bookmark;

    public RemoveBookmarkSuspend(BookmarksViewModel viewModel, Bookmark bookmark, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.bookmark = bookmark;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new RemoveBookmarkSuspend(viewModel, bookmark, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // result is checked before the bookmarks value is read.
        ResultKt.throwOnFailure(result);
        MutableLiveData bookmarks = this.viewModel.bookmarks;
        List list = (List) bookmarks.getValue();
        List updated;
        if (list != null) {
            // The list is copied rather than edited in place, so the LiveData receives a new list
            // object. remove deletes only the first element equal to bookmark and leaves the copy
            // unchanged if none matches.
            updated = CollectionsKt.toMutableList(list);
            updated.remove(bookmark);
        } else {
            // A null current value stays null.
            updated = null;
        }
        // LiveData.setValue must be called on the main thread.
        bookmarks.setValue(updated);
        return Unit.INSTANCE;
    }
}
