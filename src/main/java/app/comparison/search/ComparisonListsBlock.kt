/*
 * Loads the comparison lists for one country filter and turns each usable list into a
 * PopularComparisonsItem holding its tickers. It then sorts the items and emits them into a
 * LiveData scope. Errors go to the view model's onResponse. When no body comes back, an empty list
 * is emitted.
 */
package app.comparison.search

import androidx.lifecycle.LiveDataScope
import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.PopularComparisonsItem
import com.welmebex.android.network.responses.ComparisonListsResponse
import com.welmebex.android.ui.ralsaren.search.AddToComparisonViewModel
import app.api.getBodyOrReport
import app.valtezo.SortComparator

class ComparisonListsBlock(
    private val viewModel: AddToComparisonViewModel,
    private val countryFilter: CountryFilterEnum,
) {
    suspend operator fun invoke(liveDataScope: LiveDataScope<List<PopularComparisonsItem>>) {
        val result: ComparisonListsResponse? = viewModel.api.getComparisonLists(countryFilter.name.lowercase())
            .getBodyOrReport { viewModel.onResponse(viewModel.className, it, "getComparisonLists") }
        val comparisonList =
            result?.lists?.mapNotNull {
                // A null isVisible counts as visible, so only an explicit false hides a list;
                // lists without a name or stocks are skipped.
                if (it?.name != null && it.stocks != null && it.isVisible != false) {
                    PopularComparisonsItem(it.name!!, it.stocks!!.mapNotNull { it?.ticker })
                } else {
                    null
                }
            }
                ?.sortedWith(SortComparator(27)) ?: emptyList()
        liveDataScope.emit(comparisonList)
    }
}
