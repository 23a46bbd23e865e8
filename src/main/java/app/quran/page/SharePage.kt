/*
 * Runs in the caller's coroutine, so the repository read happens on whatever dispatcher the caller
 * uses. withContext then switches to Main, because LiveData.value may be set only on the main
 * thread.
 */
package app.quran.page

import com.devlomi.ayaturabbi.ui.quran_page.QuranPageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shares a page (1-based) as a coroutine body: mode 1 posts the page's ayah text, mode 2 the path of
 * its image (when the file exists) to the view model's share live data, which the fragment sends on.
 */
class SharePage(private val viewModel: QuranPageViewModel, private val mode: Int, private val pageNumber: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Only 1 selects text; every other mode, not just 2, takes the image branch.
            if (mode == 1) {
                val text = viewModel.quranRepository.getPageShareText(pageNumber)
                withContext(Dispatchers.Main) { viewModel.shareTextLiveData.value = text }
            } else {
                val file = viewModel.quranRepository.getPageImageFile(pageNumber)
                // A missing or non-regular file posts null rather than a path.
                val path = if (file.isFile) file.absolutePath else null
                withContext(Dispatchers.Main) { viewModel.shareFileLiveData.value = path }
            }
        } catch (e: Exception) {
            // Nothing is shared when the databases cannot be read.
        }
    }
}
