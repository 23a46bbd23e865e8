package action;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.ViewModelKt;

import bookmarks.BookmarksLoader;

import com.devlomi.ayaturabbi.db.bookmark.Bookmark;
import com.devlomi.ayaturabbi.ui.bookmarks.BookmarksFragment;
import com.devlomi.ayaturabbi.ui.bookmarks.BookmarksViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Lambda;

/**
 * A dialog button's action on a bookmark. Kind 1 (the only kind the app creates, the delete
 * dialog's positive button) deletes the bookmark in the view model's scope and then drops it from
 * the list.
 */
public final class CallbackAction extends Lambda implements Function1 {
    public final BookmarksFragment fragment;
    public final int kind;
    public final Bookmark bookmark;

    public CallbackAction(BookmarksFragment fragment, int kind, Bookmark bookmark) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
        this.bookmark = bookmark;
    }

    @Override
    public final Object invoke(Object dialog) {
        BookmarksViewModel viewModel = (BookmarksViewModel) fragment.viewModel.getValue();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new BookmarksLoader(viewModel, bookmark, null));
        return Unit.INSTANCE;
    }
}
