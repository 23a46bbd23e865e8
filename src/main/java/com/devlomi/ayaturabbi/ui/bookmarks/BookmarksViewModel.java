/*
 * Keeps the BookmarkDao given to its constructor and a bookmarks LiveData that starts with no
 * value, so observers get nothing until a value is set.
 */
package com.devlomi.ayaturabbi.ui.bookmarks;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.devlomi.ayaturabbi.db.bookmark.BookmarkDao;

import app.jvm.Intrinsics;

public final class BookmarksViewModel extends ViewModel {

    public final BookmarkDao bookmarkDao;
    public final MutableLiveData bookmarks;

    public BookmarksViewModel(BookmarkDao bookmarkDao) {
        super();
        Intrinsics.checkNotNullParameter("bookmarkDao", bookmarkDao);
        this.bookmarkDao = bookmarkDao;
        this.bookmarks = new MutableLiveData();
    }
}
