/*
 * Runs an autocomplete stock search for one query inside the view model's result race and writes
 * the outcome to searchResults. Blank queries and unsuccessful responses both leave an empty list,
 * while successful ones become stock items with logos.
 */
package app.search

import android.util.Log
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.models.SearchItem
import com.welmebex.android.network.responses.AutocompleteSearchResponse
import com.welmebex.android.ui.search.searchstocks.AddStockViewModel

class SearchLauncher(
    private val viewModel: AddStockViewModel,
    private val query: String,
) {
    suspend fun launch() = viewModel.run {
        Log.d(tag, "initiate search for query: $query")
        resultRace.raceFirstResult {
            if (query.isBlank()) {
                searchResults.value = emptyList()
                return@raceFirstResult
            }
            val res = api.searchAutocomplete(query, 6, 0, 0, 0, 0)
            if (res !is NetworkResponse.Success<List<AutocompleteSearchResponse.AutocompleteSearchResponseItem>>) {
                // Any non-success response is passed to onResponse under the "autocompleteSearch"
                // label before the list is cleared.
                onResponse(tag, res, "autocompleteSearch")
                searchResults.value = emptyList()
                return@raceFirstResult
            }
            val searchItems = res.body
                .mapNotNull {
                    SearchItem.Stock.fromSearchWithLogo(it, logoProvider)
                }
            Log.d(tag, "search completed for query: $query. results= ${searchItems.size} ")
            searchResults.value = searchItems
        }
    }
}
