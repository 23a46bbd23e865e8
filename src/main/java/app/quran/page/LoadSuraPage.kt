package app.quran.page

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.db.schema.DatabaseHolder
import app.db.schema.QueryCallable
import com.devlomi.ayaturabbi.ui.quran_page.QuranPageViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun QuranPageViewModel.loadSuraPage(suraNumber: Int) {
    // Looks up the first page of the sura in the glyphs table
    val dao = glyphsRepository.glyphsDao as DatabaseHolder
    val query = RoomSQLiteQuery.acquire("SELECT page_number FROM glyphs WHERE sura_number == ? LIMIT 1", 1)
    // Bind positions start at 1, matching the one placeholder acquired above.
    query.bindLong(1, suraNumber.toLong())
    // Unlike the other loaders, query errors are not caught here and reach the caller.
    val page = CoroutinesRoom.execute(dao.database, false, CancellationSignal(), QueryCallable(dao, query, 0))
    withContext(Dispatchers.Main) {
        updateSuraFirstPage(page)
    }
}

/** The surah page lookup as a coroutine body: Java launches it with the view model and the 1-based surah. */
class LoadSuraPage(private val viewModel: QuranPageViewModel, private val suraNumber: Int, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadSuraPage(suraNumber)
}
