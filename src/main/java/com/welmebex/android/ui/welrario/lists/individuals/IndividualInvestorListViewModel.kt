/*
 * Builds the individual investor list. fetchTopExperts requests the top USER portfolio experts and
 * maps each response to a WelraRioItem. The base class exposes these as baseExperts. A
 * MediatorLiveData recomputes the visible list whenever baseExperts or the cached single-choice
 * success rate filter emits. filters exposes that one filter, and getExperts returns the filtered
 * stream.
 */
package com.welmebex.android.ui.welrario.lists.individuals

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged
import app.api.WelmeBexApi
import api.getOrNull
import com.welmebex.android.R
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.models.WelraRioItem
import com.welmebex.android.models.FilterModel
import com.welmebex.android.models.GlobalSingleChoiceFilter
import com.welmebex.android.models.InvestorSuccessRateEnum
import expertlist.BaseExpertListViewModel
import filtercache.InvestorFilterCache
import prefs.SettingsStore
import providers.ExpertsProvider

class IndividualInvestorListViewModel(
    private val api: WelmeBexApi,
    private val expertsProvider: ExpertsProvider,
    settings: SettingsStore,
    filterCache: InvestorFilterCache
) : BaseExpertListViewModel(expertsProvider, settings, emptyList(), ExpertType.USER) {

    private val logTag = IndividualInvestorListViewModel::class.simpleName ?: "Unspecified"

    /**
     * The cache must already hold an InvestorsSuccessRateFilter, or the !! or the cast throws at
     * construction.
     */
    private val successRateFilter =
        filterCache.successRate.get()!! as GlobalSingleChoiceFilter.InvestorsSuccessRateFilter

    private val experts = MediatorLiveData<List<WelraRioItem>>().apply {
        addSource(baseExperts) { filterExperts(this) }
        // Repeated equal selections are ignored, so the list is not recomputed for them.
        addSource(successRateFilter.livePref.distinctUntilChanged()) { filterExperts(this) }
    }

    override suspend fun fetchTopExperts(count: Int): List<WelraRioItem> {
        Log.d(logTag, "fetchTopExperts: individual investors")
        val res =
            api.getPortfolioExperts(
                ExpertType.USER.name,
                count = count,
            ).getOrNull { error -> Log.e(logTag, "fetchTopExperts: $error") }

        // A failed call has already been logged by getOrNull and becomes an empty list.
        val items = res ?: emptyList()

        return items.mapIndexed { i, it -> WelraRioItem.fromResponse(it, i) }
    }

    override fun getExperts(): LiveData<List<WelraRioItem>> = experts

    /**
     * Unlike the portfolio chip, this passes no option list and null for both string resources.
     */
    override val filters: List<FilterModel>
        get() = listOf(
            FilterModel(
                R.string.success_rate,
                successRateFilter,
                emptyList(),
                null,
                null,
                true
            ),
        )

    // Sorts by rank when all rates are selected, otherwise keeps the experts
    // within the selected success rate and sorts them by it.
    private fun filterExperts(data: MediatorLiveData<List<WelraRioItem>>) {
        // Stays null until baseExperts has a value. Ranks are never renumbered here, unlike in the
        // hedge fund list.
        data.value = baseExperts.value?.let { list ->
            val rateModel = successRateFilter.livePref.value

            if (rateModel == InvestorSuccessRateEnum.ALL_RATES ) {
                list.sortedBy { it.rank }
            } else {
                list.asSequence()
                    .filter { rateModel != null && it.success in rateModel.range() }
                    .toList()
                    .sortedByDescending { it.success }
            }
        }
    }
}
