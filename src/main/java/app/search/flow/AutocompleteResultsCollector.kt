/*
 * Runs one autocomplete request for a query and publishes the outcome to the view model's
 * resultsFlow and isLoading. An empty query clears the results and sets isLoading true without
 * calling the API. A non-success response is passed to onResponse and sets isLoading true, leaving
 * the previous results in place. Raw entries are mapped by category to stock or expert search
 * items, and mapNotNull drops any entry that maps to null.
 */
package app.search.flow

import android.util.Log
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.entities.SearchResultCategory
import com.welmebex.android.models.SearchItem
import com.welmebex.android.ui.search.searchstocksandexperts.SearchStockAndExpertViewModel

internal suspend fun collectAutocompleteResults(
    viewModel: SearchStockAndExpertViewModel,
    query: String
) {
    if (query.isEmpty()) {
        viewModel.resultsFlow.value = emptyList()
        viewModel.isLoading.value = true
        return
    }

    val response = viewModel.api.searchAutocomplete(query, 6, 3, 3, 3, 3)
    if (response !is NetworkResponse.Success) {
        viewModel.onResponse(viewModel.className, response, "autocompleteSearch")
        viewModel.isLoading.value = true
        return
    }

    val result = response.body
        .mapNotNull {
            Log.d(viewModel.className, "initiateSearch: raw results= $it")
            when (it.category) {
                SearchResultCategory.STOCK, SearchResultCategory.TICKER -> SearchItem.Stock.fromSearchWithLogo(
                    it,
                    viewModel.logoProvider
                )
                SearchResultCategory.ETF,
                SearchResultCategory.INDEX,
                SearchResultCategory.CRYPTO -> {
                    // ETF, index and crypto entries are kept only when countryId is non-null and
                    // its hasProfile is true; otherwise they map to null and are dropped.
                    it.countryId?.let { cd ->
                        if (cd.hasProfile) {
                            SearchItem.Stock.fromSearchWithLogo(it, viewModel.logoProvider)
                        } else {
                            null
                        }
                    }
                }
                SearchResultCategory.ANALYST,
                SearchResultCategory.INSIDER,
                SearchResultCategory.BLOGGER,
                SearchResultCategory.INSTITUTION -> SearchItem.Expert.fromSearch(it)
                else -> null
            }
        }

    Log.d(
        viewModel.className,
        "search completed for query: $query. results= ${result.size}\n${result.toList()} "
    )
    viewModel.resultsFlow.value = result
    // isLoading ends true when mapping left nothing, which matches the empty-query and failure
    // paths.
    viewModel.isLoading.value = result.isEmpty()
}
