package emptyportfolio.ui

import androidx.lifecycle.MutableLiveData
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.models.SearchItem
import com.welmebex.android.ui.portfolio.emptyportfolio.EmptyPortfolioComponentViewModel

/**
 * Fills pendingTickers from a paged search, keeping at most three stock items from the six
 * requested.
 */
internal suspend fun EmptyPortfolioComponentViewModel.autocompleteSearch(query: String?) {
    val saving = isSaving as MutableLiveData<Boolean>
    // A null or empty query clears results and the saving flag without a network call.
    if (query.isNullOrEmpty()) {
        pendingTickers.value = emptyList()
        saving.value = false
        return
    }
    val resp = api.requestPaged(
        query = query,
        pageSize = 6
    )
    if (resp is NetworkResponse.Success) {
        val searchItems = resp.body.mapNotNull {
            // Items with no category, or with an index other than 1 to 4, are dropped; indices 1
            // to 3 also need a country with a profile.
            when (it.category?.ordinal?.let(TeldeMexViewModelFactory.SearchCategoryIndex::get)) {
                1, 2, 3 -> if (it.countryId?.hasProfile == true) SearchItem.Stock(it) else null
                4 -> SearchItem.Stock(it)
                else -> null
            }
        }.take(3)

        // True only when a successful search left nothing to show.
        saving.value = searchItems.isEmpty()
        pendingTickers.value = searchItems
    } else {
        pendingTickers.value = emptyList()
        saving.value = false
        handleResponse(tag, resp, "autocompleteSearch")
    }
}
