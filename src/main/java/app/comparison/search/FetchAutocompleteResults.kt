/*
 * Queries the autocomplete endpoint for the text and keeps only ticker results, wrapped as Stock
 * items. Failures are reported through AutocompleteResponseHandler, and an empty list is returned
 * when there is no body.
 */
package app.comparison.search

import com.welmebex.android.entities.SearchResultCategory
import com.welmebex.android.models.SearchItem
import com.welmebex.android.ui.ralsaren.search.AddToComparisonViewModel
import app.api.getBodyOrReport

class FetchAutocompleteResults(
    private val query: String,
    private val viewModel: AddToComparisonViewModel,
) {

    suspend operator fun invoke(): List<SearchItem.Stock> {

        query.length

        return viewModel.api.searchAutocomplete(query, 5, 0, 0, 0, 0)
            .getBodyOrReport(AutocompleteResponseHandler(viewModel))
            ?.mapNotNull { result ->
                when (result.category) {
                    SearchResultCategory.TICKER -> result.takeIf {
                        // Only tickers whose countryId matches the network of the currently held
                        // distinct stocks are kept; other results are dropped.
                        it.countryId == viewModel.distinctStocks.value?.networkEnum
                    }?.let { SearchItem.Stock(it) }
                    else -> null
                }
            }
            ?: emptyList()

    }
}
