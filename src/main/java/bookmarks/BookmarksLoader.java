package bookmarks;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.bookmarks.SuspendBlock;

import app.bookmarks.ShowBookmarksSuspend;
import app.bookmarks.RemoveBookmarkSuspend;

import com.devlomi.ayaturabbi.db.bookmark.Bookmark;
import com.devlomi.ayaturabbi.ui.bookmarks.BookmarksViewModel;

import java.util.List;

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
public final class BookmarksLoader extends SuspendBlock {
    public final BookmarksViewModel viewModel;
    public final Bookmark bookmark;
    /** 0 before the database step, 1 once the main-thread step was started. */
    public int label;

    public BookmarksLoader(BookmarksViewModel viewModel, Continuation continuation) {
        this(viewModel, null, continuation);
    }

    public BookmarksLoader(BookmarksViewModel viewModel, Bookmark bookmark, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.bookmark = bookmark;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new BookmarksLoader(viewModel, bookmark, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            SuspendBlock publish;
            if (bookmark == null) {
                List bookmarks = viewModel.bookmarkDao.getAllBookmarks();
                publish = new ShowBookmarksSuspend(viewModel, bookmarks, null);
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
