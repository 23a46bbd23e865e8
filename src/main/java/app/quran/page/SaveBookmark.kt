package app.quran.page

import com.devlomi.ayaturabbi.ui.quran_page.QuranPageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun QuranPageViewModel.saveBookmark(bookmark: QuranPageItem, notes: String) =
    try {
        // Any failure skips refreshPage, so the page's bookmark state stays as it was.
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
