/*
 * Fetches autocomplete results for a query, filters them, and publishes them into popularTickers,
 * so that list shows search matches. It also sets the isLoading flag and passes failed responses
 * to onResponse.
 */
package addsymbol

import androidx.lifecycle.MutableLiveData

import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.entities.SearchResultCategory
import com.welmebex.android.models.SearchItem
import com.welmebex.android.ui.onboarding.addsymbol.AddSymbolViewModel

class AutocompleteSearchCoroutine(val model: AddSymbolViewModel, val query: String) {

    suspend operator fun invoke() {
        val isLoading = model.isLoading as MutableLiveData<Boolean>
        // An empty query clears the list and stops loading without calling the API.
        if (query.length == 0) {
            model.popularTickers.value = emptyList()
            isLoading.value = false
            return
        }

        val res = model.api.searchAutocomplete(query, 6, 0, 0, 0, 0)
        when (res) {
            is NetworkResponse.Success -> {

                // Keeps crypto results as they are. Keeps tickers, ETFs and funds only when their
                // country has a profile, and drops every other category.
                val stocks = res.body.mapNotNull {
                    when (it.category) {
                        SearchResultCategory.CRYPTO -> SearchItem.Stock(it)
                        SearchResultCategory.TICKER, SearchResultCategory.ETF, SearchResultCategory.FUND -> if (it.countryId?.hasProfile == true) {
                            SearchItem.Stock(it)
                        } else {
                            null
                        }
                        else -> null
                    }
                }
                // A successful response that filters down to nothing leaves isLoading true.
                isLoading.value = stocks.isEmpty()
                model.popularTickers.value = stocks
            }
            else -> {
                model.popularTickers.value = emptyList()
                isLoading.value = false
                model.onResponse(model.tag, res, "autocompleteSearch")
            }
        }
    }
}
