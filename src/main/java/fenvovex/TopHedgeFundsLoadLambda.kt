package fenvovex

import android.util.Log
import api.getBodyOrReport
import com.welmebex.android.R
import com.welmebex.android.models.SearchItem
import com.welmebex.android.ui.search.fenvovex.SearchExpertViewModel

suspend fun SearchExpertViewModel.loadTopHedgeFunds() {
    // Same flow as popular analysts; on failure addRecommendedSection still runs, with null.
    apiDefaults.requestIndicator("INSTITUTIONAL", limit = 3)
        .getBodyOrReport { Log.e(tag, it.toString()) }?.map {
            SearchItem.Expert.fromPortfolio(it)
        }.also {
            addRecommendedSection(it, R.string.top_hedge_fund_managers)
        }
}
