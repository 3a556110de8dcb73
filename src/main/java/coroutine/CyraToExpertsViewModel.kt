package coroutine

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.api.getBodyOrReport
import com.welmebex.android.entities.BenchmarkType
import com.welmebex.android.models.CyraToPortfolioValueEnum
import app.api.WelmeBexApi
import app.filters2.CyraToFilterStore
import app.portfolio.ExpertsProvider
import com.welmebex.android.R
import com.welmebex.android.models.WelraRioItem
import com.welmebex.android.ui.welrario.ExpertListTab
import expertlist.ExpertListViewModel
import filters2.MultiSelectFilter
import filters2.SortableColumns
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import resources.AppSettings

/**
 * Hedge-fund tab of the expert list. Portfolio value is its only network filter.
 */
class CyraToExpertsViewModel(private val api: WelmeBexApi, expertsProvider: ExpertsProvider, settings: AppSettings, filterCache: CyraToFilterStore) : ExpertListViewModel(expertsProvider, settings, listOf(MutableStateFlow(Any())), ExpertListTab.HEDGE_FUND) {
    internal val tag: String = CyraToExpertsViewModel::class.simpleName ?: "Unspecified"
    override val networkFilters: List<MultiSelectFilter>
    public override var uiState: SortableColumns
    public override val stateHolder: StateFlow<List<WelraRioItem>?>

    init {
        // The selection lives in the filter cache's portfolioValueFilter, so it is kept there and
        // not in this view model.
        val mSingleSelectFilter2 = MultiSelectFilter(filterCache.portfolioValueFilter, viewModelScope, R.string.portfolio_value, null, true)

        networkFilters = listOf(mSingleSelectFilter2)
        // The same filter instance serves as uiState and as the only networkFilters entry.
        uiState = mSingleSelectFilter2
        // ExpertListCombiner receives the expert list and this filter's selected items.
        @Suppress("UNCHECKED_CAST")
        stateHolder = combine(combinedExperts, filterCache.portfolioValueFilter.state as StateFlow<Set<CyraToPortfolioValueEnum>>) { experts, selected -> ExpertListCombiner()(experts, selected) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    }

    public override suspend fun fetchExperts(limit: Int): List<WelraRioItem> {
        Log.d(tag, "fetchTopExperts: hedge funds")
        // Only the limit varies between calls; the list has no benchmark or period filter.
        val response = api.getTop25Experts("INSTITUTIONAL", BenchmarkType.NONE.name, "year", null, limit, null)
        // On an error the message is logged and the body comes back null.
        val experts = response.getBodyOrReport { error ->
            Log.e(tag, "fetchTopExperts: $error")
        }
        // A failed or empty response gives an empty list. The index counts within this page only,
        // so it restarts at 0 for each page.
        return (experts ?: emptyList()).mapIndexed { index, item ->
            WelraRioItem.Companion.fromResponseItem(item, index)
        }
    }
}
