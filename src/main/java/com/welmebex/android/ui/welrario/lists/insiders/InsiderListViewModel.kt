/*
 * Loads pages of top insider experts for the shared expert list, using the benchmark and
 * performance-period filters taken from FilterCache during construction. Both filters are passed
 * to the base view model and are also read on every fetch, so their current values shape each
 * request.
 */
package com.welmebex.android.ui.welrario.lists.insiders

import android.util.Log
import com.welmebex.android.R
import com.welmebex.android.entities.BenchmarkType
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.models.BenchmarkFilterEnum
import com.welmebex.android.models.WelraRioItem
import com.welmebex.android.models.FilterModel
import com.welmebex.android.network.responses.PortfolioExpertsResponseItem
import expertfilters.FilterCache
import expertlist.BaseExpertListViewModel
import app.api.WelmeBexApi
import api.ResultUtils
import insiderlist.ExpertsMapper
import settings.SettingsStore
import experts.ExpertsProvider

class InsiderListViewModel(
    private val api: WelmeBexApi,
    private val expertsProvider: ExpertsProvider,
    filtersCache: FilterCache,
    settings: SettingsStore
) : BaseExpertListViewModel(expertsProvider, settings, listOf(
    filtersCache.benchmarkFilter.get()!!.filter,
    filtersCache.performancePeriodFilter.get()!!.filter
), ExpertType.INSIDER) {
    private val tag = this::class.simpleName ?: "Unspecified"
    /**
     * get() must return a filter here, or the !! throws while the view model is being constructed.
     */
    private val benchmarkFilter = filtersCache.benchmarkFilter.get()!!
    private val performancePeriodFilter = filtersCache.performancePeriodFilter.get()!!

    override val expertIds: List<Int> = listOf(
        51652,
        81353,
        46470,
        895243,
        67
    )

    override suspend fun fetchTopExperts(page: Int): List<WelraRioItem> {
        // An unset benchmark falls back to BenchmarkType.NONE and an unset period falls back to
        // "year", so the request always carries both values.
        val benchmark = benchmarkFilter.filter.value?.networkEnum?.name
            ?: BenchmarkType.NONE.name
        val period = performancePeriodFilter.filter.value?.requestTitle
            ?: "year"

        Log.d(tag, "fetchTopExperts: insiders, benchmark=$benchmark, period=$period")

        val result = api.fetchExperts(ExpertType.INSIDER.name, benchmark, period, page)

        // A null mapping result becomes an empty page. mapIndexed numbers the items within this
        // call, so numbering restarts at 0 on every page; a page of three entities gives items 0,
        // 1 and 2.
        val entities: List<PortfolioExpertsResponseItem>? = ResultUtils.map(result, ExpertsMapper(this))
        return (entities ?: emptyList()).mapIndexed { index, entity ->
            WelraRioItem.create(
                entity,
                index
            )
        }
    }

    override val filters: List<FilterModel>
        get() {
        // Built anew on each access. Only the benchmark chip gets an explicit list of choices.
        return listOf(
            FilterModel(
                R.string.benchmark_chip_title,
                benchmarkFilter, BenchmarkFilterEnum.listValues()
            ),
            FilterModel(
                R.string.filter_chip_period_title, performancePeriodFilter
            )
        )
    }
}
