package app.quran.page

import com.devlomi.ayaturabbi.ui.quran_page.QuranPageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun QuranPageViewModel.saveBookmark(bookmark: QuranPageItem, notes: String) =
    try {
        // Any failure skips the list reload, so displayed bookmarks stay as they were.
        bookmarkSource.saveBookmarkByPageNumber(
            pageNumber = bookmark.pageNumber,
            suraName = bookmark.surahName,
            bookmarkNote = notes
        )
        withContext(Dispatchers.Main) {
            refreshPage()
        }
    } catch (e: Exception) {
    }
