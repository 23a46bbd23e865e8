/*
 * Acts as a one-argument function for SearchFragment, and the kind fixed at construction decides
 * the payload's type: one SearchHit for kind 0, a list of hits otherwise. Both branches read the
 * fragment's bindings with !!, so a call needs those views to exist.
 */
package app.search

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.devlomi.ayaturabbi.R
import com.devlomi.ayaturabbi.ui.search.SearchFragment

// kind 0 opens the page of a clicked search result, any other kind shows a new result list
class SearchFragmentCallback(private val searchFragment: SearchFragment, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(payload: Any?) {
        when (kind) {
            0 -> {
                val searchHit = payload as SearchHit
                val context = searchFragment.requireContext()
                val etSearch = searchFragment.searchCardBinding!!.etSearch
                val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Closes the keyboard before leaving the screen, using the search field's window
                // token.
                inputMethodManager.hideSoftInputFromWindow(etSearch.getWindowToken(), 0)
                // The hit's page number goes to the action's destination under the
                // EXTRA_PAGE_NUMBER key.
                NavHostFragment.findNavController(searchFragment).navigate(R.id.action_searchFragment_to_mushafFragment, bundleOf(
                    "EXTRA_PAGE_NUMBER" to searchHit.pageNumber
                ))
            }
            else -> {
                // At runtime only the List type is checked, because the element type is erased.
                val list = payload as List<SearchHit>
                // The image shows only while the result list is empty.
                searchFragment.binding!!.imgQuran.visibility =
                    if (list.isNotEmpty()) View.GONE else View.VISIBLE
                searchFragment.adapter.submitList(list)
            }
        }
    }
}
