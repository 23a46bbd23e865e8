package bookmarks;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.bookmarks.ShowBookmarksSuspend;
import app.bookmarks.RemoveBookmarkSuspend;

import com.devlomi.ayaturabbi.db.bookmark.Bookmark;
import com.devlomi.ayaturabbi.ui.bookmarks.BookmarksViewModel;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The bookmark list's database work, run off the main thread (the DAO refuses the main thread);
 * its result is then published on the main thread. Without a bookmark it loads all bookmarks and
 * shows them (ShowBookmarksSuspend); with one it deletes that bookmark and drops it from the list
 * (RemoveBookmarkSuspend).
 */
public final class BookmarksLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookmarksViewModel viewModel;
    public final Bookmark bookmark;
    /** 0 before the database step, 1 once the main-thread step was started. */
    public int step;

    public BookmarksLoader(BookmarksViewModel viewModel, Continuation continuation) {
        this(viewModel, null, continuation);
    }

    public BookmarksLoader(BookmarksViewModel viewModel, Bookmark bookmark, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.bookmark = bookmark;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BookmarksLoader(viewModel, bookmark, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BookmarksLoader) create(null, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (step == 0) {
            step = 1;
            Function2 publish;
            if (bookmark == null) {
                publish = new ShowBookmarksSuspend(viewModel, viewModel.bookmarkDao.getAllBookmarks(), null);
            } else {
                viewModel.bookmarkDao.deleteBookmarkByPageNumber(bookmark.pageNumber);
                publish = new RemoveBookmarkSuspend(viewModel, bookmark, null);
            }
            Object outcome = BuildersKt.withContext(Dispatchers.getMain(), publish, this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
