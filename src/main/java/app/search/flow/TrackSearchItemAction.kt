package app.search.flow

import com.welmebex.android.models.SearchItem
import com.welmebex.android.ui.search.searchstocksandexperts.SearchStockAndExpertViewModel
import app.filters.AddRecentSearchAction
import app.filters.DataStoreRepository

/**
 * Adds the item to recent searches through the data store. Throws ClassCastException if
 * recentSearchRepo is not a DataStoreRepository.
 */
internal suspend fun trackSearchItem(
    viewModel: SearchStockAndExpertViewModel,
    item: SearchItem
) {
    (viewModel.recentSearchRepo as DataStoreRepository).dataStore.updateData(
        AddRecentSearchAction(
            (viewModel.recentSearchRepo as DataStoreRepository),
            item,
            null
        )
    )
}
