/*
 * Loads the ranked list of top firms for the firm tab of the expert list, driven by two cached
 * filters. The period and benchmark filter states from the store go to the parent so it can react
 * when either changes. The two FilterModel2 wrappers expose them as the network filters and supply
 * the current selections. Each fetchExperts call turns both selections into network enums,
 * requests the firms and maps them, in response order, to list items.
 */
package app.coroutines

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.api.WelmeBexApi
import app.api.getBodyOrReport
import app.filters2.TopFirmsFilterStore
import filters2.FilterModel2
import filters2.SortableColumns
import app.portfolio.ExpertsProvider
import com.welmebex.android.R
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.models.BenchmarkFilterEnum
import com.welmebex.android.models.WelraRioItem
import com.welmebex.android.models.PerformancePeriodFilterEnum
import com.welmebex.android.models.buildLogoUrl
import com.welmebex.android.ui.welrario.ExpertListTab
import expertlist.ExpertListViewModel
import logging.AppLogger
import resources.AppSettings

class WelraRioTopFirmsViewModel(
    private val api: WelmeBexApi,
    expertsProvider: ExpertsProvider,
    filtersCache: TopFirmsFilterStore,
    settings: AppSettings,
) : ExpertListViewModel(
    expertsProvider,
    settings,
    listOf(
        filtersCache.periodFilter.state,
        filtersCache.benchmarkFilter.state,
    ),
    ExpertListTab.FIRM
) {
    val name = WelraRioTopFirmsViewModel::class.simpleName ?: "Unspecified"

    private val periodFilter = FilterModel2(
        filtersCache.periodFilter,
        viewModelScope,
        R.string.filter_period_title,
        null,
    )

    private val benchmarkFilter = FilterModel2(
        filtersCache.benchmarkFilter,
        viewModelScope,
        R.string.benchmark_filter_title,
        R.string.benchmark_filter_subtitle,
    )

    private val filters = listOf(
        periodFilter,
        benchmarkFilter,
    )

    /**
     * The period filter is the initial sortable-columns state.
     */
    override var uiState: SortableColumns = periodFilter

    override val networkFilters get() = filters

    override suspend fun fetchExperts(limit: Int): List<WelraRioItem> {

        // The casts assume the benchmark filter holds only BenchmarkFilterEnum options and the
        // period filter only PerformancePeriodFilterEnum ones; any other option type throws
        // ClassCastException.
        val benchmark = (benchmarkFilter.selectedOption.value as BenchmarkFilterEnum).networkEnum
        val period =
            (periodFilter.selectedOption.value as PerformancePeriodFilterEnum).networkEnum

        // A failed call is logged and gives null, and a null body or firms list does the same, so
        // each of these ends in an empty list.
        return (api.getTopFirms(benchmark, period).getBodyOrReport {
            Log.e(name, "getTopFirms error: $it")
        }?.firms?.mapIndexed { i, firm ->
            WelraRioItem(
                firm.firmName,
                expertId = i,
                imageUrl = buildLogoUrl(firm.firmName),
                name = firm.firmName ?: "N/A",
                null,
                type = ExpertType.EXPERT_FIRM,
                averageReturn = firm.averageReturn?.let {
                    // Scaled by 100, so 0.125 becomes 12.5; a missing value stays null.
                    it * 100
                },
                successRate = firm.successRate?.let {
                    it * 100
                },
                null,
                null,
                null,
                rank = i + 1,
                null,
                "",
            )
        } ?: emptyList()).also {
            // Logs the size of the mapped list, which is 0 after an error.
            AppLogger.log("fetchTopExperts size ${it.size}")
        }
    }
}
