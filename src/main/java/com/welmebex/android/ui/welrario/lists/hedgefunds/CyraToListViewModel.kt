/*
 * Builds the institutional expert list for the UI. fetchTopExperts requests the top INSTITUTIONAL
 * portfolio experts from the API and maps each response to a WelraRioItem. The base class then
 * exposes these as baseExperts. A MediatorLiveData reruns the portfolio value filter whenever
 * baseExperts or the cached portfolio filter's livePref emits, and getExperts hands out that
 * filtered stream. filters describes the single portfolio value chip.
 */
package com.welmebex.android.ui.welrario.lists.hedgefunds

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged
import app.api.WelmeBexApi
import api.getOrNull
import com.welmebex.android.R
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.models.BenchmarkFilterEnum
import com.welmebex.android.models.WelraRioItem
import com.welmebex.android.models.FilterModel
import com.welmebex.android.models.GlobalFilter
import com.welmebex.android.models.CyraToPortfolioValueEnum
import expertlist.BaseExpertListViewModel
import filtercache.GlobalFilterCache
import prefs.SettingsStore
import providers.ExpertsProvider

class CyraToListViewModel(
    private val api: WelmeBexApi,
    private val expertsProvider: ExpertsProvider,
    settings: SettingsStore,
    filterCache: GlobalFilterCache,
) : BaseExpertListViewModel(expertsProvider, settings, emptyList(), ExpertType.INSTITUTIONAL) {

    private val logTag = CyraToListViewModel::class.simpleName ?: "Unspecified"

    /**
     * The cache must already hold a CyraToPortfolioFilter when this view model is built. A null
     * value fails at !!, and any other filter type fails the cast.
     */
    private val portfolioFilter = (filterCache.cyraToPortfolio.get()!! as GlobalFilter.CyraToPortfolioFilter)

    val topFundIds = listOf(140305, 140293, 148619, 138645, 138216, 138642)

    private val experts = MediatorLiveData<List<WelraRioItem>>().apply {
        addSource(baseExperts) { filterExperts(this) }
        // distinctUntilChanged skips re-filtering when the same selection is emitted again.
        addSource(portfolioFilter.livePref.distinctUntilChanged()) { filterExperts(this) }
    }

    override suspend fun fetchTopExperts(count: Int): List<WelraRioItem> {
        Log.d(logTag, "fetchTopExperts: hedge funds")
        val res = api.getPortfolioExperts(
            ExpertType.INSTITUTIONAL.name,
            count = count,
        ).getOrNull { error -> Log.e(logTag, "fetchTopExperts: $error") }

        // getOrNull logs a failed call and returns null, so a failure yields an empty list rather
        // than an exception.
        val items = res ?: emptyList()

        // Each item receives its zero-based position in the response.
        return items.mapIndexed { i, it -> WelraRioItem.fromResponse(it, i) }
    }

    // Shows all experts unless only some portfolio value ranges are selected;
    // then keeps the matching ones, sorts them and numbers them anew from 1.
    private fun filterExperts(data: MediatorLiveData<List<WelraRioItem>>) {
        val portfolioFilterValues = portfolioFilter.livePref.value
        // With no range or every range selected, baseExperts passes through unchanged, including
        // null before the first load. If experts ranked 3, 7 and 9 match the chosen ranges, they
        // come out ranked 1, 2 and 3.
        data.value =
            if (portfolioFilterValues.isNullOrEmpty() ||
                portfolioFilterValues.containsAll(CyraToPortfolioValueEnum.values().toList())
            ) baseExperts.value
            else baseExperts.value?.asSequence()
                ?.filter { it.portfolioValue.range() in portfolioFilterValues }
                ?.toList()
                ?.sortedBy { it.rank }
                ?.mapIndexed { i, it -> it.copy(rank = i + 1) }
    }

    /**
     * A new list is built on each read, and every CyraToPortfolioValueEnum constant is offered as
     * a choice.
     */
    override val filters: List<FilterModel>
        get() = listOf(
            FilterModel(
                R.string.portfolio_value_chip_title,
                portfolioFilter,
                CyraToPortfolioValueEnum.values().toList(),
                R.string.all,
                R.string.all
            ),
        )

    override fun getExperts(): LiveData<List<WelraRioItem>> = experts
}
