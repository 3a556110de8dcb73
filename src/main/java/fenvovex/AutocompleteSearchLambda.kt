/*
 * Runs an expert autocomplete query through the view model's api and writes the outcome to
 * autocompleteResults. On success, every result that SearchItem.Expert.fromSearch can convert
 * becomes an item, and the list is passed to insertHeaderBefore once for each expert type with
 * that type's title resource. Any other response goes to onResponse, and the results are cleared.
 */
package fenvovex

import android.util.Log
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.R
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.models.SearchItem
import com.welmebex.android.ui.search.fenvovex.SearchExpertViewModel

suspend fun SearchExpertViewModel.autocompleteSearch(query: String) {
Log.d(tag, "initiate search for query: $query")
// Tickers are excluded, and each of the four expert categories gets a count of three.
val searchResponse = api.searchAutocomplete(
query,
topTickerCount = 0,
topAnalystCount = 3,
topBloggerCount = 3,
topInsiderCount = 3,
topInstitutionCount = 3
)
autocompleteResults.value = when (searchResponse) {
is NetworkResponse.Success -> {
val asItems =
searchResponse.body.mapNotNull { SearchItem.Expert.fromSearch(it) }.toMutableList<SearchItem>()
Log.d(
tag,
"search completed for query: $query. results= ${asItems.size} "
)
insertHeaderBefore(asItems, ExpertType.ANALYST, R.string.analysts)
insertHeaderBefore(asItems, ExpertType.BLOGGER, R.string.bloggers)
insertHeaderBefore(asItems, ExpertType.INSIDER, R.string.corporate_insiders)
insertHeaderBefore(asItems, ExpertType.INSTITUTIONAL, R.string.hedge_fund_managers)
asItems
}
else -> {
onResponse(tag, searchResponse, "autocompleteSearch")
emptyList()
}
}
}
