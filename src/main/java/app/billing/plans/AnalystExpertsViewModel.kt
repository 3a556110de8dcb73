/*
 * Supplies the analyst tab of the expert list. It wraps the region, sector, benchmark and period
 * stores in four filter models and also hands the same stores' state flows to the base class. When
 * the base class asks for experts, fetchExperts reads each filter's current option and maps it to
 * a request value. It then calls the top-experts endpoint and turns each response item into a list
 * row tagged with its position. The base class reads the filters through networkFilters and reads
 * uiState, which starts as the market filter.
 */
package app.billing.plans

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.api.getBodyOrReport
import app.api.WelmeBexApi
import app.filters2.TopAnalystsFilterStore
import app.portfolio.ExpertsProvider
import com.welmebex.android.R
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.models.BenchmarkFilterEnum
import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.WelraRioItem
import com.welmebex.android.models.PerformancePeriodFilterEnum
import com.welmebex.android.models.SectorFilterGlobalSingleChoiceEnum
import com.welmebex.android.ui.welrario.ExpertListTab
import expertlist.ExpertListViewModel
import filters2.FilterModel2
import filters2.SortableColumns
import resources.AppSettings

class AnalystExpertsViewModel constructor(
    private val api: WelmeBexApi,
    expertsProvider: ExpertsProvider,
    settings: AppSettings,
    filtersCache: TopAnalystsFilterStore,
) : ExpertListViewModel(
    expertsProvider, settings,
    listOf(
        filtersCache.regionFilter.state,
        filtersCache.sectorFilter.state,
        filtersCache.benchmarkFilter.state,
        filtersCache.periodFilter.state
    ), ExpertListTab.ANALYST
) {

    /**
     * simpleName is null for anonymous classes, so the log tag falls back to a fixed string.
     */
    val tag = AnalystExpertsViewModel::class.simpleName ?: "Unspecified"

    val marketFilter = FilterModel2(
        filtersCache.regionFilter,
        viewModelScope,
        R.string.filter_market,
        null
    )

    val sectorFilter = FilterModel2(
        filtersCache.sectorFilter,
        viewModelScope,
        R.string.sector,
        null
    )

    val benchmarkFilter = FilterModel2(
        filtersCache.benchmarkFilter,
        viewModelScope,
        R.string.benchmark_filter_title,
        R.string.benchmark_filter_subtitle,
    )

    val periodFilter = FilterModel2(
        filtersCache.periodFilter,
        viewModelScope,
        R.string.filter_period_title,
        null
    )

    /**
     * networkFilters returns this list, so callers see the filters in this order: market, sector,
     * benchmark, period.
     */
    private val filters = listOf(
        marketFilter,
        sectorFilter,
        benchmarkFilter,
        periodFilter
    )

    /**
     * The market filter doubles as the initial sortable-columns state, and uiState can be
     * reassigned later because it is a var.
     */
    override var uiState: SortableColumns = marketFilter

    override val networkFilters: List<FilterModel2>
        get() = filters

    override suspend fun fetchExperts(limit: Int): List<WelraRioItem> {
        // Each cast throws ClassCastException if its filter holds an option of another enum type.
        // Benchmark and sector send their network enum, period sends its request title, and market
        // sends the CountryFilterEnum constant's own name.
        val benchmark = (benchmarkFilter.selectedOption.value as BenchmarkFilterEnum).networkEnum.name
        val period = (periodFilter.selectedOption.value as PerformancePeriodFilterEnum).requestTitle
        val sector =
            (sectorFilter.selectedOption.value as SectorFilterGlobalSingleChoiceEnum).networkEnum.value
        val country =
            (marketFilter.selectedOption.value as CountryFilterEnum).name

        Log.d(tag, "fetchTopExperts: analysts, " +
                "benchmark=$benchmark, period=$period, " +
                "sector=$sector, country=$country")
        // The limit is passed through unchanged. The expert type is always the analyst title.
        val res = api.getTop25Experts(ExpertType.ANALYST.title, benchmark, period, sector, limit, country)
        // A failed response is reported and gives an empty list instead of throwing. Indices
        // start at 0 on every load.
        return res.getBodyOrReport {
            // The tag and the endpoint name are passed along so a failed response can be reported
            // against this call.
            onResponse(tag, it, "getTop25Experts")
        }.orEmpty().mapIndexed { idx, data->
            WelraRioItem.fromResponseItem(data, idx)
        }
    }
}
