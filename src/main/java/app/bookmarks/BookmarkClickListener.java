package app.bookmarks;

import action.CallbackAction;

import android.view.View;

import app.dialog.Result;

import app.quran.ui.ContentAdapter;

import app.recycler.BaseViewHolder;

import behavior.ModalBehavior;

import callback.FragmentCallback;

import com.devlomi.ayaturabbi.ui.bookmarks.BookmarksFragment;

import core.KeyValuePair;

import data.Bookmark;

import extensions.MaterialResources;

import fragment.FragmentBase;

import navigation.NavFragmentKt;

/**
 * Kind 0 opens the bookmark's page. Any other kind shows a confirmation dialog whose positive
 * button runs a CallbackAction for the bookmark.
 */
public final class BookmarkClickListener implements View.OnClickListener {
    public final int kind;
    public final ContentAdapter adapter;
    public final BookmarkViewHolder viewHolder;

    @Override
    public final void onClick(View view) {
        BaseViewHolder viewHolder = this.viewHolder;
        ContentAdapter adapter = this.adapter;
        switch (this.kind) {
            default: {
                FragmentCallback callback = (FragmentCallback) adapter.host;
                // If no host is attached, the click is ignored.
                if (callback != null) {
                    viewHolder.getAdapterPosition();
                    // The position is read at click time, so the bookmark matches the row's
                    // current place after items are inserted or removed.
                    Bookmark bookmark = (Bookmark) adapter.getItem(viewHolder.getAdapterPosition());
                    FragmentBase fragment = (BookmarksFragment) callback.owner;
                    Result dialog = new Result(fragment.requireContext(), new ModalBehavior());
                    MaterialResources.bindLifecycle(dialog, fragment.getLifecycleOwner());
                    Result.title(dialog, 2131820614);
                    Result.message(dialog, 2131820615);
                    Result.negativeButton(dialog, null, 6);
                    // The dialog's action only runs from the positive button. The negative button
                    // just dismisses it.
                    Result.positiveButton(dialog, 2131820724, new CallbackAction(fragment, 1, bookmark));
                    dialog.show();
                }
                return;
            }
            case 0: {
                FragmentCallback callback = (FragmentCallback) adapter.host;
                if (callback != null) {
                    viewHolder.getAdapterPosition();
                    Bookmark bookmark = (Bookmark) adapter.getItem(viewHolder.getAdapterPosition());
                    // The destination has to read the page from the "EXTRA_PAGE_NUMBER" key.
                    NavFragmentKt.findNavController((BookmarksFragment) callback.owner).navigate(2131361849, MaterialResources.bundleOf(new KeyValuePair("EXTRA_PAGE_NUMBER", bookmark.page)));
                }
                return;
            }
        }
    }

    public BookmarkClickListener(ContentAdapter adapter, BookmarkViewHolder viewHolder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }
}
