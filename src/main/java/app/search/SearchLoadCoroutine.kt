package app.search

import com.devlomi.ayaturabbi.ui.search.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the search for the query, then hands the results to the view model on the main thread
class SearchLoadCoroutine(val viewModel: SearchViewModel, val query: String) : suspend (CoroutineScope) -> Unit {
    /** The Java caller's form: the last argument (a continuation) is not used. */
    constructor(viewModel: SearchViewModel, query: String, unused: Any?) : this(viewModel, query)

    override suspend fun invoke(scope: CoroutineScope) {
        // The search runs on the scope's own dispatcher; only the hand-off to the view model
        // switches to Main.
        val results = viewModel.repository.search(query)
        withContext(Dispatchers.Main) {
            viewModel.setSearchResults(results)
        }
    }
}
