/*
 * Loads one page of top bloggers from the bloggers endpoint, filtered by benchmark and period
 * only. Those two filters come from a blogger-specific cache; their LiveData are handed to the
 * base class and also read when each page is fetched. Response entries become list items numbered
 * within the page.
 */
package com.welmebex.android.ui.welrario.lists.bloggers

import android.util.Log
import filtercache.BloggerFilterCache
import com.welmebex.android.R
import com.welmebex.android.entities.BenchmarkType
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.models.BenchmarkFilterEnum
import com.welmebex.android.models.WelraRioItem
import com.welmebex.android.models.FilterModel
import expertlist.BaseExpertListViewModel
import app.api.WelmeBexApi
import remote.handleResult
import preferences.SettingsStore
import providers.ExpertsProvider

/**
 * Both cached filters must be non-null at construction, or the non-null assertions throw.
 */
class BloggerListViewModel(
    val api: WelmeBexApi,
    private val expertsProvider: ExpertsProvider,
    filtersCache: BloggerFilterCache,
    settings: SettingsStore
) : BaseExpertListViewModel(
    expertsProvider,
    settings,
    listOf(
        filtersCache.benchmarkFilter.value!!.liveData,
        filtersCache.periodFilter.value!!.liveData,
    ),
    ExpertType.BLOGGER
) {

    private val tag = BloggerListViewModel::class.simpleName ?: "Unspecified"

    val benchmarkFilter = filtersCache.benchmarkFilter.value!!
    val periodFilter = filtersCache.periodFilter.value!!

    val expertIds = listOf(15332, 23668, 156418)

    override suspend fun fetchExperts(page: Int): Any? {
        // Unset filters default to the BenchmarkType.NONE name and the period "year".
        val benchmark = benchmarkFilter.liveData.value?.networkEnum?.name ?: BenchmarkType.NONE.name
        val period = periodFilter.liveData.value?.requestTitle ?: "year"

        Log.d(tag, "fetchTopExperts: bloggers, benchmark=${benchmark}, period=${period}")
        val response = api.fetchTopBloggers(ExpertType.BLOGGER.title, benchmark, period, page)
        // Errors are only logged, and the result may then be null.
        val organised = handleResult(response) { error ->
            Log.e(tag, "fetchTopExperts: $error")
        }

        // A null result yields an empty list; indexes start at 0 on each page.
        return organised.orEmpty().mapIndexed { index, it ->
            WelraRioItem.create(it, index)
        }
    }

    /**
     * Only the benchmark chip supplies its own option list.
     */
    override fun getFilters(): List<FilterModel<*>>  = listOf(
        FilterModel(R.string.benchmark_chip_title, benchmarkFilter, BenchmarkFilterEnum.listValues()),
        FilterModel(R.string.filter_chip_period_title, periodFilter)
    )
}
