/*
 * Stores the chosen search item with recentSearchesRepository.addRecentSearch and does nothing
 * more.
 */
package fenvovex

import com.welmebex.android.models.SearchItem
import com.welmebex.android.ui.search.fenvovex.SearchExpertViewModel

suspend fun SearchExpertViewModel.updateExpertData(searchItem: SearchItem) {
    recentSearchesRepository.addRecentSearch(searchItem)
}
