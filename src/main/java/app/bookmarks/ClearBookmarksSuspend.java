package app.bookmarks;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import I3.g_2;

import O3.p_2;

import collections.CollectionUtils;

import com.devlomi.ayaturabbi.ui.bookmarks.BookmarksViewModel;

import java.util.Collection;
import java.util.List;

import navigation.NavFragmentKt;

/**
 * Publishes the given list as the view model's new bookmarks value.
 */
public final class ClearBookmarksSuspend extends g_2 implements p_2 {
    public final BookmarksViewModel viewModel;
    public final List bookmarks;

    public ClearBookmarksSuspend(BookmarksViewModel model, List list, Continuation continuation) {
        super(continuation);
        this.viewModel = model;
        this.bookmarks = list;
    }

    @Override
    public final Continuation b(Continuation continuation) {
        // Each run gets a new instance with the same view model and list, tied to the given
        // continuation.
        return new ClearBookmarksSuspend(viewModel, bookmarks, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((ClearBookmarksSuspend) b((Continuation) obj2)).k(Unit.INSTANCE);
    }

    @Override
    public final Object k(Object obj) {
        // obj is checked before any state is changed.
        NavFragmentKt.throwOnFailure(obj);
        this.viewModel.bookmarks.f(CollectionUtils.toMutableList((Collection) this.bookmarks));
        return Unit.INSTANCE;
    }
}
