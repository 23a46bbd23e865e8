/*
 * Flips one page's bookmark, given the bookmark state read beforehand and a zero-based page index.
 * A bookmarked page is deleted by its 1-based number. Otherwise the item at that index supplies
 * the page number and sura name for a bookmark with no note. Either branch then refreshes the page
 * on the main thread, and an exception skips the refresh.
 */
package app.quran.page

import com.devlomi.ayaturabbi.ui.quran_page.QuranPageViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun QuranPageViewModel.toggleBookmark(isBookmarked: Boolean, index: Int) {
    try {
        if (isBookmarked) {
            // The index is zero-based, so index 0 deletes the bookmark of page 1.
            bookmarkSource.deleteBookmarkByPageNumber(index + 1)

            withContext(Dispatchers.Main) {
                refreshPage()
            }

        } else {
            val pages = this.pages.value as List<QuranPageItem>? ?: return

            // If no pages are loaded or the index is out of range, the call ends without saving or
            // refreshing.
            val page = pages.getOrNull(index) ?: return

            bookmarkSource.saveBookmarkByPageNumber(
                pageNumber = page.pageNumber,
                suraName = page.surahName,
                bookmarkNote = null
            )

            withContext(Dispatchers.Main) {
                refreshPage()
            }

        }

    } catch (e: Exception) {
    }
}

/** The bookmark toggle as a coroutine body: Java launches it with the state read at click time and the page index. */
class ToggleBookmark(
    private val isBookmarked: Boolean,
    private val viewModel: QuranPageViewModel,
    private val index: Int,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.toggleBookmark(isBookmarked, index)
}
