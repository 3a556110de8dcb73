/*
 * An empty query clears autocompleteResults and stops there. Any other query runs
 * autocompleteSearch through searchRunner.raceFirstResult.
 */
package fenvovex

import android.util.Log
import com.welmebex.android.ui.search.fenvovex.SearchExpertViewModel

suspend fun SearchExpertViewModel.initiateSearch(query: String) {
if (query.isEmpty()) {
Log.d(tag, "initiateSearch: query is empty, show recommended searches")
autocompleteResults.value = emptyList()
return
}
searchRunner.raceFirstResult { autocompleteSearch(query) }
}
