package app.search.flow

import com.welmebex.android.models.SearchItem
import com.welmebex.android.ui.search.searchstocksandexperts.SearchStockAndExpertViewModel

/**
 * Adds the item to the recent searches.
 */
internal suspend fun trackSearchItem(
    viewModel: SearchStockAndExpertViewModel,
    item: SearchItem
) {
    viewModel.recentSearchRepo.addRecentSearch(item)
}
