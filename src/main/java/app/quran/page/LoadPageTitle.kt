/*
 * Fetches a page's title from the metadata repository and passes it to updatePageTitle on the main
 * thread, while any exception leaves the title unchanged.
 */
package app.quran.page

import com.devlomi.ayaturabbi.ui.quran_page.QuranPageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun QuranPageViewModel.loadPageTitle(pageNumber: Int) {
    try {
        val title = quranPageMetaRepository.getPageTitleByPageNumber(pageNumber)
        withContext(Dispatchers.Main) {
            updatePageTitle(title)
        }
    } catch (e: Exception) {
    }
}
