package coroutine

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.api.NetworkResponses
import app.api.WelmeBexApi
import app.filters2.CyraToFilterStore
import app.portfolio.ExpertsProvider
import com.welmebex.android.R
import com.welmebex.android.models.WelraRioItem
import com.welmebex.android.ui.welrario.ExpertListTab
import expertlist.ExpertListViewModel
import filters2.MultiSelectFilter
import filters2.SortableColumns
import mn.SharingStarted
import mn.StateFlowSource
import mn.whileSubscribed
import resources.AppSettings

/**
 * Hedge-fund tab of the expert list. Portfolio value is its only network filter.
 */
internal class WelraRioViewModel2(private val api: WelmeBexApi, expertsProvider: ExpertsProvider, settings: AppSettings, filterCache: CyraToFilterStore) : ExpertListViewModel(expertsProvider, settings, listOf(com.bumptech.glide.d.w(Any())), ExpertListTab.HEDGE_FUND) {
    private val tag: String = WelraRioViewModel2::class.simpleName ?: "Unspecified"
    override val networkFilters: List<MultiSelectFilter>
    public override var uiState: SortableColumns
    public override val stateHolder: StateFlowSource<List<WelraRioItem>?>

    init {
        // The selection lives in the filter cache's portfolioValueFilter, so it is kept there and
        // not in this view model.
        val mSingleSelectFilter2 = MultiSelectFilter(filterCache.portfolioValueFilter, viewModelScope, R.string.portfolio_value, null, true, 0x78)

        networkFilters = listOf(mSingleSelectFilter2)
        // The same filter instance serves as uiState and as the only networkFilters entry.
        uiState = mSingleSelectFilter2
        // ExpertListCombiner receives the expert list and this filter's selected items.
        stateHolder = com.bumptech.glide.d.U(com.bumptech.glide.d.v(combinedExperts, mSingleSelectFilter2.filterData.selectedItems, ExpertListCombiner()), viewModelScope, SharingStarted.whileSubscribed(), null)
    }

    public override suspend fun fetchExperts(page: Int): List<WelraRioItem> {
        Log.d(tag, "fetchTopExperts: hedge funds")
        // Only the page varies between calls. The other optional arguments are always null.
        val response = api.requestIndicator("INSTITUTIONAL", null, null, page, null)
        // On an error the message is logged and the body comes back null.
        val experts = NetworkResponses.getBodyOrReport(response) { error ->
            Log.e(tag, "fetchTopExperts: $error")
        }
        // A failed or empty response gives an empty list. The index counts within this page only,
        // so it restarts at 0 for each page.
        return (experts ?: emptyList()).mapIndexed { index, item ->
            WelraRioItem.Companion.fromResponseItem(item, index)
        }
    }
}
