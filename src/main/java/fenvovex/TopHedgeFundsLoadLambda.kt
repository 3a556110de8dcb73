/*
 * Fetches INSTITUTIONAL experts with the same arguments as the analyst loader and maps them into
 * the hedge fund managers section.
 */
package fenvovex

import android.util.Log
import app.api.getBodyOrReport
import com.welmebex.android.entities.BenchmarkType
import com.welmebex.android.R
import com.welmebex.android.models.SearchItem
import com.welmebex.android.ui.search.fenvovex.SearchExpertViewModel

suspend fun SearchExpertViewModel.loadTopHedgeFunds() {
    api.getTop25Experts("INSTITUTIONAL", BenchmarkType.NONE.name, "year", null, 3, null)
        .getBodyOrReport { Log.e(tag, it.toString()) }?.map {
            SearchItem.Expert.fromPortfolio(it)
        }.also {
            addRecommendedSection(it, R.string.top_hedge_fund_managers)
        }
}
