/*
 * Loads one page of top analysts for the shared expert-list base class, using the sector,
 * benchmark and period filters from a shared filter cache. The same three filter LiveData objects
 * go to the base class and are also read at fetch time, so a request uses whatever values they
 * hold when fetchExperts runs. Each response entry becomes a list item numbered by its place in
 * that page.
 */
package com.welmebex.android.ui.welrario.lists.analysts

import android.util.Log
import filtercache.FilterCache
import com.welmebex.android.R
import com.welmebex.android.entities.BenchmarkType
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.Sector
import com.welmebex.android.models.BenchmarkFilterEnum
import com.welmebex.android.models.WelraRioItem
import com.welmebex.android.models.FilterModel
import expertlist.BaseExpertListViewModel
import app.api.WelmeBexApi
import remote.handleResult
import preferences.SettingsStore
import providers.ExpertsProvider

/**
 * The cache's sector, benchmark and period filters must already be set when this is constructed,
 * or the non-null assertions throw.
 */
class AnalystListViewModel(
    val api: WelmeBexApi,
    private val expertsProvider: ExpertsProvider,
    filtersCache: FilterCache,
    settings: SettingsStore
) : BaseExpertListViewModel(
    expertsProvider,
    settings,
    listOf(
        filtersCache.sectorFilter.value!!.liveData,
        filtersCache.benchmarkFilter.value!!.liveData,
        filtersCache.periodFilter.value!!.liveData,
    ),
    ExpertType.ANALYST
) {

    private val tag = AnalystListViewModel::class.simpleName ?: "Unspecified"

    val sectorFilter = filtersCache.sectorFilter.value!!
    val benchmarkFilter = filtersCache.benchmarkFilter.value!!
    val periodFilter = filtersCache.periodFilter.value!!

    val expertIds = listOf(14907, 1899, 3159)

    override suspend fun fetchExperts(page: Int): Any? {
        // Unset filters fall back to the BenchmarkType.NONE name, the period "year" and
        // Sector.GENERAL.
        val benchmark = benchmarkFilter.liveData.value?.networkEnum?.name ?: BenchmarkType.NONE.name
        val period = periodFilter.liveData.value?.requestTitle ?: "year"
        val sector = sectorFilter.liveData.value?.networkEnum ?: Sector.GENERAL

        Log.d(tag, "fetchTopExperts: analysts, benchmark=${benchmark}, period=${period}, sector=${sector.value}")
        val response = api.fetchTopExperts(ExpertType.ANALYST.title, benchmark, period, sector.value, page)

        // On failure the error is only logged, and organised may be null.
        val organised = handleResult(response) { error ->
            Log.e(tag, "fetchTopExperts: $error")
        }

         // A null result becomes an empty list; indexes restart at 0 on every page, so page 2's
         // first item is also index 0.
         return organised.orEmpty().mapIndexed { index, it ->
            WelraRioItem.create(it, index)
        }
    }

    /**
     * Chips appear as sector, benchmark, period; only the benchmark chip gets an explicit option
     * list.
     */
    override fun getFilters(): List<FilterModel<*>>  = listOf(

        FilterModel(R.string.sector_chip, sectorFilter),
        FilterModel(R.string.benchmark_chip_title, benchmarkFilter, BenchmarkFilterEnum.listValues()),
        FilterModel(R.string.filter_chip_period_title, periodFilter)
    )
}
