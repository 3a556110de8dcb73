/*
 * Base view model for a page that lists experts, or firms, for one ExpertListTab. Filter values
 * from the given flows are merged and debounced. Each non-null value runs fetchExperts(100)
 * through LoadingStateCollector, which also updates loadingState. The fetched list is then
 * combined with the user's followed expert ids and the premium flag, so each row can be marked as
 * followed. Labels, header columns and the feature tab are picked once from the tab.
 */
package expertlist

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.portfolio.ExpertsProvider

import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.R
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.models.WelraRioItem
import com.welmebex.android.core_ui.LoadingState
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.ui.getNameRes
import com.welmebex.android.ui.welrario.ExpertListTab

import filters2.SortableColumns
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn

import logging.AppLogger

import resources.AppSettings

import tabs.PlanTabs

abstract class ExpertListViewModel(
    expertsProvider: ExpertsProvider,
    settings: AppSettings,
    networkFiltersFlows : List<Flow<Any?>>,
    internal val listTab: ExpertListTab
) : ViewModel(), NetworkCallback {

    protected val networkCallHandler = ApiErrorHandler()

    val expertType = listTab.expertType

    /**
     * This method is final, so subclasses cannot change it; every network response is handed to
     * networkCallHandler.
     */
    final override fun onResponse(tag: String, errorResponse: NetworkResponse<*, *>, callName: String) {
        networkCallHandler.onResponse(tag, errorResponse, callName)
    }

    /**
     * LoadingStateCollector sets this to LOADING before a fetch, unless the value is REFRESHING.
     * It then sets it to NONE once the fetch returns, including after a refresh.
     */
    val loadingState = mutableStateOf(LoadingState.NONE)

    /**
     * Whether the plan opens the full list: the firms' list and the experts' lists both open with
     * a premium plan.
     */
    val settingsFlow = settings.isPremium

    /**
     * The premium flag's value is ignored, but each change to it re-runs the combine and re-emits
     * the list. Every stateIn here uses Lazily, so work starts with the first collector and runs
     * until viewModelScope ends.
     */
    val combinedExperts = run {
        // Filter changes less than 300 ms apart cause one fetch, using the last value. For
        // example, changes at 0 ms and 100 ms give a single fetch at about 400 ms. The StateFlow
        // starts at null and skips a value equal to its current one, so setting the same filter
        // again does not refetch.
        val networkFilterFlow = (networkFiltersFlows + Channel<Any?>().consumeAsFlow())
            .merge()
            .debounce(300L)
            .stateIn(viewModelScope, SharingStarted.Lazily, null)

        val obviTiaFlow: Flow<List<Int?>> =
            if (expertType == ExpertType.EXPERT_FIRM) {
                // firm lists are combined with an empty list of my experts
                flowOf(emptyList())
            } else {
                // A null followed list counts as empty. Only the expert ids are kept, for the
                // membership check below.
                expertsProvider.obviTia.map { followed -> followed.orEmpty().map { it.expertId } }
            }

        // Combine emits only after every source has a value. The first flow starts as null, so the
        // list is null until the first fetch finishes.
        combine(
            flow<List<WelraRioItem>?> {
                // Filter values arriving during a fetch are conflated, so only the latest one is
                // fetched next.
                networkFilterFlow.collect(LoadingStateCollector(this, this@ExpertListViewModel))
            }.stateIn(viewModelScope, SharingStarted.Lazily, null),
            obviTiaFlow,
            settingsFlow,
        ) { experts, followedIds, _ ->
            // Each expert row shows whether the user follows that expert.
            experts?.onEach { it.isFollowingState.value = it.expertId in followedIds }
        }
            .stateIn(viewModelScope, SharingStarted.Lazily, null)
    }

    /**
     * LoadingStateCollector calls this with a limit of 100 for each non-null filter value.
     */
    abstract suspend fun fetchExperts(limit: Int): List<WelraRioItem>

    abstract val networkFilters: List<SortableColumns>

    abstract var uiState: SortableColumns

    /**
     * These mappings have no else branch, so each needs a new branch whenever an ExpertListTab
     * value is added.
     */
    val descriptionRes = when (listTab) {
        ExpertListTab.ANALYST -> R.string.top_analysts_description
        ExpertListTab.HEDGE_FUND -> R.string.top_hedge_fund_description
        ExpertListTab.BLOGGER -> R.string.top_bloggers_description
        ExpertListTab.INSIDER -> R.string.top_insiders_description
        ExpertListTab.INDIVIDUAL_INVESTOR -> R.string.individual_list_description
        ExpertListTab.FIRM -> R.string.research_firms_list_description
    }

    val lockSubtitleRes = when (listTab) {
        ExpertListTab.ANALYST -> R.string.expert_list_lock_subtitle_analyst
        ExpertListTab.HEDGE_FUND -> R.string.expert_list_lock_subtitle_hf
        ExpertListTab.BLOGGER -> R.string.expert_list_lock_subtitle_blogger
        ExpertListTab.INSIDER -> R.string.expert_list_lock_subtitle_insider
        ExpertListTab.INDIVIDUAL_INVESTOR -> R.string.expert_list_lock_subtitle_investor
        ExpertListTab.FIRM -> R.string.research_firms_locked_text
    }

    /**
     * The third column depends on the tab: for example, HEDGE_FUND shows portfolio gain where
     * other tabs show success rate.
     */
    val columnHeaders = when (listTab) {
        ExpertListTab.ANALYST, ExpertListTab.BLOGGER, ExpertListTab.INDIVIDUAL_INVESTOR ->
            Triple(expertType.getNameRes(), R.string.average_return, R.string.success_rate)
        ExpertListTab.HEDGE_FUND ->
            Triple(expertType.getNameRes(), R.string.average_return, R.string.portfolio_gain)
        ExpertListTab.INSIDER ->
            Triple(expertType.getNameRes(), R.string.average_return, R.string.profitable_transactions)
        ExpertListTab.FIRM ->
            Triple(R.string.firm, R.string.average_return, R.string.success_rate)
    }

    /**
     * The list the page shows. Subclasses that filter it locally override this.
     */
    open val stateHolder: StateFlow<List<WelraRioItem>?> get() = combinedExperts

    val featureTab = if (listTab == ExpertListTab.FIRM) PlanTabs.hotStocksTab else PlanFeatureTab.TOP_ANALYSTS

    init {
        AppLogger.debug("init listVM $this")
    }
}
