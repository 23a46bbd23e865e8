package app.quran.page

import com.devlomi.ayaturabbi.ui.quran_page.QuranPageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * index is zero-based, while the repository keys bookmarks by one-based page number.
 */
private suspend fun QuranPageViewModel.toggleBookmark(isBookmarked: Boolean, index: Int) {
    try {
        if (isBookmarked) {
            bookmarksTajweedSurasRepository.deleteBookmarkByPageNumber(index + 1)

            withContext(Dispatchers.Main) {
                checkBookmarkPage()
            }

        } else {
            // Nothing is saved if the list is not loaded or index is out of range.
            val pages = bookmarksList.value ?: return

            val page = pages.getOrNull(index) ?: return

            bookmarksTajweedSurasRepository.saveBookmarkByPageNumber(
                pageNumber = page.pageNumber,
                suraName = page.surahName,
                bookmarkNote = null
            )

            withContext(Dispatchers.Main) {
                loadBookmarksList()
            }

        }

    } catch (e: Exception) {
    }
}
