/*
 * Runs an autocomplete search for the empty-portfolio screen and publishes up to three stock
 * results to pendingTickers. It sets isSaving to true only when a successful search yields none.
 */
package emptyportfolio.ui

import androidx.lifecycle.MutableLiveData
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.entities.SearchResultCategory
import com.welmebex.android.models.SearchItem
import com.welmebex.android.network.responses.AutocompleteSearchResponse
import com.welmebex.android.ui.portfolio.emptyportfolio.EmptyPortfolioComponentViewModel

internal suspend fun EmptyPortfolioComponentViewModel.autocompleteSearch(query: String?) {
    // isSaving is exposed as LiveData but written here, so this cast throws if it is not a
    // MutableLiveData.
    val saving = isSaving as MutableLiveData<Boolean>
    // A null or empty query clears the results without any network call.
    if (query.isNullOrEmpty()) {
        pendingTickers.value = emptyList()
        saving.value = false
        return
    }
    val resp = api.searchAutocomplete(query, 6, 0, 0, 0, 0)
    if (resp is NetworkResponse.Success<List<AutocompleteSearchResponse.AutocompleteSearchResponseItem>>) {
        val searchItems = resp.body.mapNotNull {
            // Items of other categories are dropped; stocks, ETFs and funds also need a country
            // with a profile.
            when (it.category) {
                SearchResultCategory.TICKER, SearchResultCategory.ETF, SearchResultCategory.FUND ->
                    if (it.countryId?.hasProfile == true) SearchItem.Stock(it) else null
                SearchResultCategory.CRYPTO -> SearchItem.Stock(it)
                else -> null
            }
        }.take(3)

        // For example, six results that all lack a country with a profile leave an empty list,
        // which sets this to true.
        saving.value = searchItems.isEmpty()
        pendingTickers.value = searchItems
    } else {
        pendingTickers.value = emptyList()
        saving.value = false
        // On any failure the results are cleared and the response is passed to onResponse.
        onResponse(tag, resp, "autocompleteSearch")
    }
}
