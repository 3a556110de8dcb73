package com.welmebex.android.ui.selriro.firms

import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.models.StockRatingDistribution
import app.garlator.ResearchFirmInfoLoader

import kotlinx.coroutines.flow.receiveAsFlow

import kotlinx.coroutines.channels.Channel

import analytics.AnalyticsTracker
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.api.WelmeBexApi
import app.api.getBodyOrReport
import com.welmebex.android.R
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.formatEntityName
import com.welmebex.android.models.BenchmarkFilterEnum
import com.welmebex.android.models.FollowExpertEvent
import com.welmebex.android.models.WelraRioItem
import com.welmebex.android.models.ExpertPerformanceTable
import com.welmebex.android.models.SelriRoModel
import com.welmebex.android.models.MyProfileModel
import com.welmebex.android.models.PerformancePeriodFilterEnum
import com.welmebex.android.models.SectorFilterGlobalSingleChoiceEnum
import com.welmebex.android.ui.ItemsHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import screener.filters.ResearchFirmsFilterStore
import filters2.FilterModel2
import filters2.SortableColumns
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import profile.ExpertProfileViewModel
import app.portfolio.StockDataRepository
import app.portfolio.ExpertsProvider
import resources.AppSettings

/**
 * Only the name, from the "firmName" argument (empty if absent), and EXPERT_FIRM are known up
 * front; every other profile field starts empty.
 */
@HiltViewModel
class ResearchGarlaTorViewModel @Inject constructor (
    api: WelmeBexApi,
    expertsProvider: ExpertsProvider,
    settingsRepository: AppSettings,
    dataStore: StockDataRepository,
    filtersCache: ResearchFirmsFilterStore,
    analytics: AnalyticsTracker,
    savedStateHandle: SavedStateHandle
) : ExpertProfileViewModel(
    api,
    expertsProvider,
    settingsRepository,
    dataStore,
    analytics,
    SelriRoModel(
        null,
        null,
        null,
        savedStateHandle.get<String>("firmName").orEmpty(),
        "",
        ExpertType.EXPERT_FIRM,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        false,
        null
    )
), ItemsHolder {

    companion object {
        /**
         * Spaces in the firm name become hyphens for the request, e.g. "Alpha Beta Research"
         * becomes "Alpha-Beta-Research". Each cast expects that filter's option to be of the named
         * enum type and throws otherwise.
         */
        private suspend fun loadAnalysts(viewModel: ResearchGarlaTorViewModel): List<WelraRioItem> {
            val name = viewModel.initialModel.name.replace(' ', '-')
            val sector = (viewModel.sectorFilter.selectedOption.value as SectorFilterGlobalSingleChoiceEnum).networkEnum
            val timePeriod = (viewModel.periodFilter.selectedOption.value as PerformancePeriodFilterEnum).requestTitle
            val benchmark = (viewModel.benchmarkFilter.selectedOption.value as BenchmarkFilterEnum).networkEnum.name.lowercase()

            val response = viewModel.api.getResearchFirmAnalysts(name, timePeriod, benchmark, sector, 1, 100)
            // A missing body or missing firmAnalysts list yields an empty list.
            val firmAnalysts = response.getBodyOrReport { viewModel.isLoading.value = false }?.firmAnalysts
                ?: return emptyList()
            // Rank follows response order, starting at 1. Return and success rate are scaled to
            // percent, e.g. 0.125 becomes 12.5. A null entry still produces an item, named "N/A".
            return firmAnalysts.mapIndexed { index, analyst ->
                WelraRioItem(
                    analyst?.expertUID,
                    null,
                    analyst?.pictureUrl?.let { MyProfileModel.buildProfilePicUrl(it) },
                    analyst?.name?.formatEntityName() ?: "N/A",
                    analyst?.firm,
                    ExpertType.ANALYST,
                    analyst?.averageReturn?.times(100),
                    analyst?.successRate?.times(100),
                    null,
                    null,
                    analyst?.starRating,
                    index + 1,
                    null,
                    ""
                )
            }
        }
    }

    val screenName: String = ResearchGarlaTorViewModel::class.simpleName ?: "Unspecified"

    val performanceState =
        MutableStateFlow(
            ExpertPerformanceTable.AnalystBloggerPerformance(
                initialModel.name
            )
        )

    val selectedExpertState = MutableStateFlow<WelraRioItem?>(null)

    /** The buy, hold and sell shares of the firm's ratings, once its info has loaded. */
    val ratingDistribution = MutableStateFlow<StockRatingDistribution?>(null)

    /** The firm's profile, as first known until its info loads. */
    val selriRo = MutableStateFlow(initialModel)

    /** Results of following an analyst; send suspends until the screen collects [events]. */
    val eventChannel = Channel<FollowExpertEvent>(Channel.RENDEZVOUS)
    val events = eventChannel.receiveAsFlow()

    val placeholder = initialModel.name

    private val uiEventChannel = Channel<ResearchGarlaTorUiEvent>(Channel.BUFFERED)

    /** One-off actions for the fragment to run (an analyst's profile, the plans). */
    val uiEvents = uiEventChannel.receiveAsFlow()

    /** One of the firm's analysts: their profile. */
    fun onExpertClicked(expertName: String) {
        uiEventChannel.trySend(ResearchGarlaTorUiEvent.OpenExpert(expertName))
    }

    /** The info icon: hands the firm's name to [open], which the fragment passes back to onInfoIconClicked. */
    fun launchInfoIconExternalLink(open: (String) -> Unit) = open(initialModel.name)

    /** The info icon, clicked on the profile of the firm [firmName]: logged. */
    fun onInfoIconClicked(firmName: String) {
        analytics.logEvent(screenName, "info-$firmName")
    }

    /** The pro banner: the plans, on the top analysts. */
    fun onProBannerClicked() {
        uiEventChannel.trySend(ResearchGarlaTorUiEvent.ShowPaywall(PlanFeatureTab.TOP_ANALYSTS, null))
    }

    val sectorFilter = FilterModel2(
        originalFiler = filtersCache.sectorCache,
        scope = viewModelScope,
        position = R.string.sector,
        selectedIndex = null,
    )

    val benchmarkFilter = FilterModel2(
        originalFiler = filtersCache.benchmarkCache,
        scope = viewModelScope,
        position = R.string.benchmark_filter_title,
        selectedIndex = R.string.benchmark_filter_subtitle
    )

    val periodFilter = FilterModel2(
        originalFiler = filtersCache.periodCache,
        scope = viewModelScope,
        position = R.string.filter_period_title,
        selectedIndex = null,
    )

    /**
     * Changes from any of the three filters that arrive within 300 ms of each other cause a single
     * load, so the first values of all three lead to one request.
     */
    private fun filterFlow() = merge(
        sectorFilter.selectedOption,
        benchmarkFilter.selectedOption,
        periodFilter.selectedOption
    ).debounce(300L)

    /**
     * Each filter change loads the firm's record and its analysts anew. Re-emits the current analysts whenever followed experts change and ignores that list's
     * value, so follow state is redrawn without a new request. Null means no load has finished
     * yet. The inner flow starts on first use and then lives as long as viewModelScope, while the
     * outer one stops when nothing collects it.
     */
    val expertsFlow = combine(
        filterFlow()
            .map { ResearchFirmInfoLoader(this@ResearchGarlaTorViewModel).load(); loadAnalysts(this@ResearchGarlaTorViewModel) }
            .stateIn(viewModelScope, SharingStarted.Lazily, null),
        expertsProvider.obviTia
    ) { analysts, _ ->
        analysts
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Set only by refresh. Analysts load through expertsFlow, not through refresh.
     */
    var hasLoaded = false

    override val items = listOf(
        sectorFilter,
        benchmarkFilter,
        periodFilter,
    )

    /**
     * The sector filter is selected until the user picks another column; a pick opens its sheet.
     */
    override var selected: SortableColumns = sectorFilter
        set(value) { field = value; uiEventChannel.trySend(ResearchGarlaTorUiEvent.ExpandFilters) }

    /**
     * Reset to false when the analyst request reports a failure.
     */
    val isLoading = mutableStateOf(false)

    /** True while a swiped-away analyst is being unfollowed. */
    val isRemoving = mutableStateOf(false)

    /** An analyst's row swiped away: the analyst is unfollowed, and shown as not followed once that succeeds. */
    suspend fun removeExpert(item: WelraRioItem) {
        val event = expertsProvider.followExpert(false, item.uid, item.name, item.type, item.expertPortfolioId)
        if (event is FollowExpertEvent.ExpertRemoved) item.isFollowingState.value = false
        isRemoving.value = false
    }

    override suspend fun refresh() {
        withContext(Dispatchers.IO) {
            hasLoaded = true
        }
        ResearchFirmInfoLoader(this).load()
    }

    override suspend fun fetchSuggestions(text: String): List<String> {
        return emptyList()
    }

    override suspend fun fetchRelatedExperts(expertName: String): List<WelraRioItem>? {
        return null
    }

}
