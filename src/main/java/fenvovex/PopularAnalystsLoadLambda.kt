/*
 * Requests ANALYST experts from getTop25Experts over a "year" period and maps each one with
 * fromPortfolio.
 */
package fenvovex

import android.util.Log
import app.api.getBodyOrReport
import com.welmebex.android.entities.BenchmarkType
import com.welmebex.android.R
import com.welmebex.android.models.SearchItem
import com.welmebex.android.ui.search.fenvovex.SearchExpertViewModel

suspend fun SearchExpertViewModel.loadPopularAnalysts() {
    val res = api.getTop25Experts("ANALYST", BenchmarkType.NONE.name, "year", null, 3, null)

    // Because also is not null-guarded, a null body still reaches addRecommendedSection as null.
    res.getBodyOrReport { Log.e(tag, it.toString()) }?.map {
        SearchItem.Expert.fromPortfolio(it)
    }.also {
        addRecommendedSection(it, R.string.popular_analysts)
    }
}
