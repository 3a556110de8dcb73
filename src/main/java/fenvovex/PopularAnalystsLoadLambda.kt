package fenvovex

import android.util.Log
import api.getBodyOrReport
import com.welmebex.android.R
import com.welmebex.android.models.SearchItem
import com.welmebex.android.ui.search.fenvovex.SearchExpertViewModel

suspend fun SearchExpertViewModel.loadPopularAnalysts() {
    // At most three analysts are requested.
    val res = apiDefaults.requestIndicator("ANALYST", limit = 3)

    // also() is not null-safe here, so a failed request still calls addRecommendedSection, passing
    // null.
    res.getBodyOrReport { Log.e(tag, it.toString()) }?.map {
        SearchItem.Expert.fromPortfolio(it)
    }.also {
        addRecommendedSection(it, R.string.popular_analysts)
    }
}
