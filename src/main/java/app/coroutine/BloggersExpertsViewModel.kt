/*
 * Loads the bloggers' top-expert ranking for the expert list screen, filtered by market, benchmark
 * and period. The three FilterModel2 wrappers are built on the same TopBloggersFilterStore entries
 * whose states go to the base class, so a selection seen by the base class is the one fetchExperts
 * reads. fetchExperts turns each filter's current selection into a request string, calls
 * getTop25Experts, and maps the response into indexed list items.
 */
package app.coroutine

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.api.WelmeBexApi
import app.api.getBodyOrReport
import com.welmebex.android.R
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.models.BenchmarkFilterEnum
import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.WelraRioItem
import com.welmebex.android.models.PerformancePeriodFilterEnum
import com.welmebex.android.ui.welrario.ExpertListTab
import expertlist.ExpertListViewModel
import filters2.FilterModel2
import filters2.SortableColumns
import app.filters2.TopBloggersFilterStore
import app.portfolio.ExpertsProvider
import resources.AppSettings

class BloggersExpertsViewModel(
    private val api: WelmeBexApi,
    expertsProvider: ExpertsProvider,
    filtersCache: TopBloggersFilterStore,
    settings: AppSettings
) :
    ExpertListViewModel(
        expertsProvider,
        settings,
        listOf(filtersCache.countryFilter.state, filtersCache.benchmarkFilter.state, filtersCache.periodFilter.state),
        ExpertListTab.BLOGGER
    ) {

    /**
     * Falls back to "Unspecified" when the class has no simple name, for example an anonymous
     * subclass.
     */
    val logTag = this::class.simpleName?:"Unspecified"

    /**
     * Market filter over the country entry, with a title and no subtitle.
     */
    val marketFilter =
        FilterModel2(
            filtersCache.countryFilter,
            viewModelScope,
            R.string.filter_market,
            null
        )

    /**
     * Only the benchmark filter has both a title and a subtitle.
     */
    val benchmarkFilter =
        FilterModel2(
            filtersCache.benchmarkFilter,
            viewModelScope,
            R.string.benchmark_filter_title,
            R.string.benchmark_filter_subtitle,
        )

    val periodFilter =
        FilterModel2(
            filtersCache.periodFilter,
            viewModelScope,
            R.string.filter_period_title,
            null
        )

    /**
     * Same order as the filter states passed to the base constructor: market, benchmark, period.
     */
    override val networkFilters = listOf(marketFilter, benchmarkFilter, periodFilter)

    /**
     * Starts as the market filter model, used through its SortableColumns type.
     */
    override var uiState: SortableColumns = marketFilter

    override suspend fun fetchExperts(limit: Int): List<WelraRioItem> {
        // Each cast expects the selection to be that filter's enum, and any other type throws
        // ClassCastException. The benchmark is sent as the name of its networkEnum, not of the
        // filter enum itself.
        val benchmark = (benchmarkFilter.selectedOption.value as BenchmarkFilterEnum).networkEnum
            .name
        // Period is sent as its requestTitle rather than the constant name.
        val period = (periodFilter.selectedOption.value as PerformancePeriodFilterEnum)
            .requestTitle
        // Country is sent as the enum constant name unchanged.
        val country = (marketFilter.selectedOption.value as CountryFilterEnum).name

        // Logs only benchmark and period, not country.
        Log.d(
            logTag,
            "fetchTopExperts: bloggers, benchmark=$benchmark, period=$period"
        )
        // A failed request is reported and returns an empty list rather than null. The index
        // restarts at 0 on every load.
        return api.getTop25Experts(
            expertType = ExpertType.BLOGGER.title,
            benchmark = benchmark,
            period = period,
            sector = null,
            numExperts = limit,
            country = country
        ).getBodyOrReport {
            // The report callback gets the log tag, the response and the endpoint name. The
            // request itself sends sector as null and passes limit as numExperts.
            onResponse(logTag, it, "getTop25Experts")
        }?.mapIndexed { i, it ->
            WelraRioItem.fromResponseItem(it, i)
        } ?: emptyList()
    }
}
