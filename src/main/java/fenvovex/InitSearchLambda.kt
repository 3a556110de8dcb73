/*
 * Setting up the search only calls the view model's getRecommendations.
 */
package fenvovex

import com.welmebex.android.ui.search.fenvovex.SearchExpertViewModel

suspend fun SearchExpertViewModel.initSearch() {
    getRecommendations()
}
