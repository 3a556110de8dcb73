/*
 * Supplies the insider tab of the expert list. Three filter models wrap the cached country,
 * benchmark and period filters, and the base class is given the states of those same filters.
 * fetchExperts reads the option each filter has selected, casts it to its enum and requests the
 * top insiders with those values and the limit. marketFilter also serves as the initial sort
 * state.
 */
package app.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.api.getBodyOrReport
import com.welmebex.android.models.BenchmarkFilterEnum
import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.PerformancePeriodFilterEnum
import app.api.WelmeBexApi
import app.portfolio.ExpertsProvider
import com.welmebex.android.R
import com.welmebex.android.models.WelraRioItem
import com.welmebex.android.ui.welrario.ExpertListTab
import expertlist.ExpertListViewModel
import app.filters2.TopInsidersFilterStore
import filters2.FilterModel2
import filters2.SortableColumns
import resources.AppSettings

class InsiderExpertsViewModel constructor(
    private val api: WelmeBexApi,
    expertsProvider: ExpertsProvider,
    filtersCache: TopInsidersFilterStore,
    settings: AppSettings
) : ExpertListViewModel(
    expertsProvider,
    settings,
    listOf(
        filtersCache.countryFilter.state,
        filtersCache.benchmarkFilter.state,
        filtersCache.periodFilter.state
    ),
    ExpertListTab.INSIDER
) {

    /**
     * Falls back to "Unspecified" when simpleName is null, as it is for anonymous classes.
     */
    val logTag = InsiderExpertsViewModel::class.simpleName ?: "Unspecified"

    // FILTERS
    // ======================================================

    val marketFilter = FilterModel2(
        filtersCache.countryFilter,
        viewModelScope,
        R.string.filter_market,
        null
    )
    val benchmarkFilter = FilterModel2(
        filtersCache.benchmarkFilter,
        viewModelScope,
        R.string.benchmark_filter_title,
        R.string.benchmark_filter_subtitle
    )
    val periodFilter = FilterModel2(
        filtersCache.periodFilter,
        viewModelScope,
        R.string.filter_period_title,
        null
    )

    /**
     * This is a getter rather than a stored value because filters is declared below and is still
     * null while the constructor runs, so a value stored at this point would be null.
     */
    override val networkFilters: List<FilterModel2>
        get() = filters

    val filters = listOf(marketFilter, benchmarkFilter, periodFilter)

    // UI STATE
    // ======================================================
    override var uiState: SortableColumns = marketFilter

    // LOAD
    // ======================================================
    override suspend fun fetchExperts(limit: Int): List<WelraRioItem> {
        // Each cast throws ClassCastException if the selected value is not the expected enum. The
        // benchmark sends its network enum's name, the period its request title and the country
        // its own name.
        val benchmarkParam = (benchmarkFilter.selectedOption.value as BenchmarkFilterEnum).networkEnum.name
        val periodParam = (periodFilter.selectedOption.value as PerformancePeriodFilterEnum).requestTitle
        val countryParam = (marketFilter.selectedOption.value as CountryFilterEnum).name
        Log.d(logTag, "fetchTopExperts: insiders, benchmark=$benchmarkParam, period=$periodParam")
        // When the body is missing, the response is reported and the result is null, which
        // becomes an empty list. The index gives each item its position in the response order.
        return api.getTop25Experts("INSIDER", benchmarkParam, periodParam, null, limit, countryParam)
            .getBodyOrReport {
                onResponse(logTag, it, "getTop25Experts")
            }?.mapIndexed { index, item -> WelraRioItem.fromResponseItem(item, index) }.orEmpty()
    }
}
