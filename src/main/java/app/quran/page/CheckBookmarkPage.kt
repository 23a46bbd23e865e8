package app.quran.page

import com.devlomi.ayaturabbi.ui.quran_page.QuranPageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun QuranPageViewModel.checkBookmarkPage() {
    // Nothing runs while there is no current index; the index is zero-based, hence the +1.
    val index = currentIndex.value as Int? ?: return
    try {
        val hasBookmark =
            bookmarkSource.checkIfHasBookmarkByPageNumber(index + 1)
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
