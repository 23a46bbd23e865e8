package app.quran.page

import com.devlomi.ayaturabbi.ui.quran_page.QuranPageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun QuranPageViewModel.checkBookmarkPage() {
    // Nothing runs before a first page is displayed; that value is zero-based, hence the +1.
    val currentPage = firstDisplayPage.value ?: return
    try {
        val hasBookmark =
            bookmarksTajweedSurasRepository.checkIfHasBookmarkByPageNumber(currentPage + 1)
        withContext(Dispatchers.Main) {
            updateBookmarkPageState(hasBookmark)
        }
    } catch (e: Exception) {
    }
}
