/*
 * Handles taps on a bookmark row, with the kind set at construction choosing between opening the
 * bookmarked page and asking before deleting the bookmark. Both paths fetch the bookmark at the
 * view holder's adapter position when the tap happens. Both do nothing when the adapter's host is
 * null.
 */
package app.bookmarks;

import com.devlomi.ayaturabbi.R;
import action.CallbackAction;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import app.quran.ui.ContentAdapter;

import com.afollestad.materialdialogs.ModalDialog;

import callback.FragmentCallback;

import com.devlomi.ayaturabbi.ui.bookmarks.BookmarksFragment;

import kotlin.Pair;

import com.devlomi.ayaturabbi.db.bookmark.Bookmark;

import androidx.core.os.BundleKt;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;
import androidx.navigation.fragment.NavHostFragment;

public final class BookmarkClickListener implements View.OnClickListener {
    /**
     * 0 means the row itself was tapped. Any other value, such as the 1 the view holder passes for
     * its delete button, takes the default branch and shows the delete dialog.
     */
    public final int kind;
    public final ContentAdapter adapter;
    public final BookmarkViewHolder viewHolder;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                // The host is cast to FragmentCallback and its owner to BookmarksFragment, so the
                // dialog is built from that fragment's context.
                FragmentCallback callback = (FragmentCallback) adapter.host;
                if (callback != null) {
                    Bookmark bookmark = (Bookmark) adapter.getItem(this.viewHolder.getAdapterPosition());
                    BookmarksFragment fragment = (BookmarksFragment) callback.owner;
                    MaterialDialog dialog = new MaterialDialog(fragment.requireContext(), ModalDialog.INSTANCE);
                    // Binding the dialog to the fragment's view lifecycle owner lets the dialog
                    // library dismiss it together with the fragment's view.
                    LifecycleExtKt.lifecycleOwner(dialog, fragment.getViewLifecycleOwner());
                    dialog.title(R.string.delete_bookmark_title, null);
                    dialog.message(R.string.delete_bookmark_message, null, null);
                    dialog.negativeButton(null, null, null);
                    // The fragment, the value 1 and the bookmark go to CallbackAction as the
                    // confirm callback, so that work waits until the confirm button is pressed.
                    dialog.positiveButton(R.string.delete_bookmark_confirm, null, new CallbackAction(fragment, 1, bookmark));
                    dialog.show();
                }
                return;
            }
            case 0: {
                FragmentCallback callback = (FragmentCallback) adapter.host;
                if (callback != null) {
                    Bookmark bookmark = (Bookmark) adapter.getItem(this.viewHolder.getAdapterPosition());
                    // A bookmark on page 50, for example, opens the page screen with
                    // EXTRA_PAGE_NUMBER set to 50 in the argument bundle.
                    NavHostFragment.findNavController((BookmarksFragment) callback.owner).navigate(R.id.action_bookmarksFragment_to_quranPageFragment, BundleKt.bundleOf(new Pair("EXTRA_PAGE_NUMBER", bookmark.pageNumber)));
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
