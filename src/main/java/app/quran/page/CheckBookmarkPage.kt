package app.quran.page

import com.devlomi.ayaturabbi.ui.quran_page.QuranPageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun QuranPageViewModel.checkBookmarkPage() {
    // Nothing runs before a first page is displayed; that value is zero-based, hence the +1.
    val currentPage = currentIndex.value as Int? ?: return
    try {
        val hasBookmark =
            bookmarkSource.checkIfHasBookmarkByPageNumber(currentPage + 1)
        withContext(Dispatchers.Main) {
            updateBookmarkPageState(hasBookmark)
        }
    } catch (e: Exception) {
    }
}

/** The bookmark check of the current page as a coroutine body (QuranPageViewModel.refreshPage launches it). */
class CheckBookmarkPage(private val viewModel: QuranPageViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.checkBookmarkPage()
}
