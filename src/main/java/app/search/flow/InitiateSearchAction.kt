/*
 * Logs the query, then runs collectAutocompleteResults for it through the view model's resultCache
 * using raceFirstResult.
 */
package app.search.flow

import android.util.Log
import com.welmebex.android.ui.search.searchstocksandexperts.SearchStockAndExpertViewModel

internal suspend fun initiateSearch(viewModel: SearchStockAndExpertViewModel, query: String) {
    Log.d(viewModel.className, "initiate search for query: $query")
    viewModel.resultCache.raceFirstResult { collectAutocompleteResults(viewModel, query) }
}
