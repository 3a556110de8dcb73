/*
 * Lists top individual investors for its expert list tab by fetching them from the API and
 * re-emitting them whenever the success rate filter changes. Its one success rate filter acts as
 * both the network filter and the sortable column state. The filter's selected option is combined
 * with the combinedExperts flow into a state flow that starts at null and runs only while
 * subscribed.
 */
package app.welrario

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.welmebex.android.R
import com.welmebex.android.models.WelraRioItem
import com.welmebex.android.ui.welrario.ExpertListTab
import expertlist.ExpertListViewModel
import app.api.WelmeBexApi
import app.api.getBodyOrReport
import app.filters2.TopInvestorsFilterStore
import app.portfolio.ExpertsProvider
import com.welmebex.android.entities.BenchmarkType
import filters2.SortableColumns
import filters2.FilterModel2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import resources.AppSettings

class IndividualInvestorsViewModel(
    private val api: WelmeBexApi,
    expertsProvider: ExpertsProvider,
    settings: AppSettings,
    filterCache: TopInvestorsFilterStore
) :
    ExpertListViewModel(expertsProvider, settings, listOf(MutableStateFlow(Any())), ExpertListTab.INDIVIDUAL_INVESTOR) {

    val logTag = IndividualInvestorsViewModel::class.simpleName ?: "Unspecified"

    private val filters = listOf(
        FilterModel2(
            filterCache.successRateFilter,
            viewModelScope,
            R.string.success_rate,
            isSorted = true
        )
    )

    override val networkFilters = filters

    override var uiState: SortableColumns = filters.first()

    // Re-emits the experts whenever the success rate filter changes
    override val stateHolder = combine(combinedExperts, filters.first().selectedOption) { experts, _ -> experts }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    override suspend fun fetchExperts(limit: Int): List<WelraRioItem> {
        Log.d(logTag, "fetchTopExperts: individual investors")
        val module = "USER"
        // Asks for the year-long top list of the USER module with no benchmark; the error callback
        // logs any failure, and a null result becomes an empty list.
        return api.getTop25Experts(module, BenchmarkType.NONE.name, "year", null, limit, null).getBodyOrReport { error ->
            Log.e(logTag, error.toString())
        }?.mapIndexed {
                i,item ->
            WelraRioItem.fromResponseItem(item,i)
        } ?: emptyList()
    }
}
