package com.welmebex.android.ui.stockdetails.garmeno

import analytics.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import garmeno.AnalystListMapper
import garmeno.AnalystViewModelBase
import garmeno.ForecastsListLambda
import garmeno.collectModelErrors
import garmeno.ExpertActionMatcher
import garmeno.ExpertPositionFilter
import garmeno.RankFilterMatcher
import garmeno.StockFragmentLockState
import garmeno.loadAnalysts
import app.portfolio.ErrorType
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.LimitStatus
import com.welmebex.android.models.isExpertHidden
import com.welmebex.android.models.ExpertListItemEntity
import resources.AppSettings
import app.filters.ExpertsFilterPrefs
import charts.PriceTargetChartData
import com.welmebex.android.R
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.models.AnalystConsensusEntity
import com.welmebex.android.models.AnalystGroupFilterEnum
import com.welmebex.android.models.BestCoveringItem
import com.welmebex.android.models.ExpertsFilter
import com.welmebex.android.models.ObviTiaItem
import app.chart.PriceTargetDataType
import com.welmebex.android.network.responses.StockDataResponse
import app.portfolio.BestCoveringMapLambda
import screener.filters.AnalystGroupFilterStore
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.portfolio2.StockListLambda
import app.portfolio.LimitStatusSource
import app.portfolio.ObviTiaRepository
import app.portfolio.StockDataRepository

class GarmeNoViewModel(
    limitProvider: LimitStatusSource,
    val stockDataStore: StockDataRepository,
    settings: AppSettings,
    private val filtersCache: ExpertsFilterPrefs,
    analystGroupCache: AnalystGroupFilterStore,
    private val obviTiaProvider: ObviTiaRepository,
    private val analytics: AnalyticsTracker
) : AnalystViewModelBase(
    limitProvider,
    settings,
    analystGroupCache
) {

    var tickerSymbol: String? = null

    /**
     * Starts null. As a StateFlow, it skips a value equal to the current one.
     */
    private val refreshTrigger = MutableStateFlow<StockDataResponse?>(null)

    private val refreshLiveData = refreshTrigger
        .asLiveData()

    init {
        viewModelScope.launch(block = collectModelErrors(this))
    }

    private val stockData = MutableLiveData<StockDataResponse>()

    /**
     * These throw if a stored filter preference loads as null.
     */
    val positionFilter: ExpertsFilter.PositionFilter = filtersCache.positionFilterCache.load()!!

    val actionFilter: ExpertsFilter.ExpertActionFilter = filtersCache.expertActionFilterCache.load()!!

    val rankFilter: ExpertsFilter.RankFilter = filtersCache.rankFilterCache.load()!!

    /**
     * Recomputed when either the stock data or the analyst group changes.
     */
    private val analystConsensus = MediatorLiveData<AnalystConsensusEntity?>().apply {
        addSource(stockData) { computeConsensus(this@apply, this@GarmeNoViewModel) }
        addSource(analystGroupFilter) { computeConsensus(this@apply, this@GarmeNoViewModel) }
    }

    override fun buildPriceLiveData() = analystConsensus

    private val stockDataList = stockData.map(AnalystListMapper)

    val selection = MutableLiveData<Any?>()

    /** The followed experts; the analyst list is rebuilt when they change. */
    private val expertsData = obviTiaProvider.obviTia.asLiveData()

    private val analystList = MediatorLiveData<List<ExpertListItemEntity>?>().apply {
        // the same observer rebuilds the list for both sources
        val listObserver = ForecastsListLambda(this, this@GarmeNoViewModel)
        addSource(stockDataList, listObserver)
        addSource(expertsData, listObserver)
    }

    /**
     * Every filter toggle and the list itself are sources, so any change reruns the filtering.
     */
    val filterResults = MediatorLiveData<List<ExpertListItemEntity>?>().apply {
        val onFilter = { updateFilterResults(this, this@GarmeNoViewModel) }

        addSource(positionFilter.buy){onFilter()}
        addSource(positionFilter.hold){onFilter()}
        addSource(positionFilter.sell){onFilter()}

        addSource(actionFilter.initiated){onFilter()}
        addSource(actionFilter.upgraded){onFilter()}
        addSource(actionFilter.downgraded){onFilter()}
        addSource(actionFilter.reiterated){onFilter()}
        addSource(actionFilter.assigned){onFilter()}

        addSource(rankFilter.fiveStar){onFilter()}
        addSource(rankFilter.fourStar){onFilter()}
        addSource(rankFilter.threeStar){onFilter()}
        addSource(rankFilter.twoStar){onFilter()}
        addSource(rankFilter.oneStar){onFilter()}

        addSource(analystList){onFilter()}
    }

    /**
     * The initial state is the toggle button's view id.
     */
    val successRateToggle = MutableLiveData(R.id.btnSuccessRateToggle)
    val successRateToggleChanged = successRateToggle.map(StockListLambda.SUCCESS_RATE_TOGGLE)

    private val obviTia = obviTiaProvider.obviTia
        .asLiveData()

    /**
     * The best-covering analysts by period (the month's, and with the plan every period's) for the
     * loaded stock. The inner combine starts as an empty map, so the outer combine can emit before
     * the refresh and setting flows produce data. Each change of the followed experts marks the
     * analysts followed.
     */
    val analystEntities =
        combine(
            combine(
                refreshTrigger,
                settings.isPro
            ) { data, isPro ->
                data?.ticker?.let { BestCoveringMapLambda(stockDataStore, it, isPro) } ?: emptyMap()
            }
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyMap()),
            obviTiaProvider.obviTia
        ) { pairs, followed ->
            pairs.values.forEach { pair ->
                listOfNotNull(pair.successRate, pair.avgReturn).forEach {
                    updateCoveringItemFollowing(this, it, followed.orEmpty())
                }
            }
            pairs
        }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyMap())
            .asLiveData()

    val emptyState = analystEntities.map(StockListLambda.MAP_EMPTY)

    val forecastsChannel = Channel<Unit>()
    val forecastsFlow = forecastsChannel.receiveAsFlow()

    /** The ticker the best-covering card's title names. */
    val coveringAnalystsPC: LiveData<String> = stockData.map { it.ticker.orEmpty() }

    /** The rows the list shows: the analysts that pass the filters. */
    val expertList: LiveData<List<ExpertListItemEntity>?> = filterResults

    /** The rows whose analyst the server hides from this plan (no name or firm): the lock header shows them. */
    val hiddenExperts: LiveData<List<ExpertListItemEntity>> = filterResults.map { rows ->
        rows.orEmpty().filter { isExpertHidden(it.name, it.company, it.stars, it.expertType) }
    }

    /** Locked once the free views of the forecasts are used up; unlocked by the plan or the count. */
    val lockState: LiveData<StockFragmentLockState> = distinctPrice.map {
        if (it == LimitStatus.LOCKED) StockFragmentLockState.Locked else StockFragmentLockState.Unlocked
    }

    /** Set when the overview's forecast trigger opened the tab; the unlock that follows is logged once. */
    var trackTapTriggerWasOverview = false

    /** The stock's last price, from the stock page's live quote. */
    val lastPrice: LiveData<Double?> = MutableLiveData()

    /** True while the stock's analyst data is loading. */
    var isLoading = false

    /** The analyst row the user opened. */
    fun onExpertClick(item: Any?) {
        selection.value = item
    }

    /** Counts this view of the forecasts against the free views, and loads the stock's analysts. */
    fun trackView() {
        viewModelScope.launch {
            loadAnalysts()
            if (!isLoading) loadData()
        }
    }

    fun trackTapStockRating() =
        analytics.logEvent(GaLocationEnum.STOCK_ANALYST_ACTIVITY.value, "tap-stock-rating")

    fun trackTapExpertRating() =
        analytics.logEvent(GaLocationEnum.STOCK_ANALYST_ACTIVITY.value, "tap-expert-rating")

    /** A failed stock data call of the repository is reported like the view model's own calls. */
    fun handleError(error: ErrorType) = when (error) {
        is ErrorType.NetworkError -> onResponse(error.tag, error.response, "getStockData")
    }

    /** Loads the stock's analyst data for tickerSymbol; nothing until the ticker is known. */
    suspend fun loadData() {
        val ticker = tickerSymbol ?: return
        isLoading = true
        try {
            fetchStockData(this, ticker)
        } finally {
            isLoading = false
        }
    }

    companion object {

        /** The analyst list is the stock's analyst rows as last loaded. */
        @Suppress("UNCHECKED_CAST")
        fun refreshData(data: MediatorLiveData<*>, model: GarmeNoViewModel) {
            (data as MediatorLiveData<List<ExpertListItemEntity>?>).value = model.stockDataList.value
        }

        // A null response leaves the earlier stock data and chart data untouched.
        private suspend fun fetchStockData(
            model: GarmeNoViewModel,
            sym: String
        ) {
            val response = model.stockDataStore.getStockData(sym)
            if (response != null) {
                model.stockData.postValue(response)
                model.refreshTrigger.value = response
                // Only the MutableLiveData cast is checked at runtime, not the pair's type
                // arguments.
                @Suppress("UNCHECKED_CAST")
                val data = model.priceQuotes as MutableLiveData<Pair<PriceTargetDataType?, PriceTargetDataType?>>
                // Both chart variants come from the same response: first with the flag false, then
                // true.
                data.postValue(
                    Pair(
                        PriceTargetChartData.fromResponse(response, false),
                        PriceTargetChartData.fromResponse(response, true)
                    )
                )
            }
        }

        // Posts nothing until stock data exists. Posts null when there are no consensuses or none
        // is latest at the required star level.
        private fun computeConsensus(data: MediatorLiveData<AnalystConsensusEntity?>, model: GarmeNoViewModel) {
            model.stockData.value
                ?.let { resp ->
                    val isJustPros =
                        model.analystGroupFilter.value == AnalystGroupFilterEnum.BEST
                    val latestConsensus = if (resp.consensuses.isNullOrEmpty()) {
                        null
                    } else {
                        // The BEST group reads the 4-star consensus, every other group the 1-star
                        // one.
                        val stars = if (isJustPros) 4 else 1
                        resp.consensuses
                            ?.firstOrNull {
                                it != null && it.isLatest == true && it.mStars == stars
                            }
                            ?.let { c ->
                                AnalystConsensusEntity(
                                    true,
                                    c.numBuys ?: 0,
                                    c.numHold ?: 0,
                                    c.numSell ?: 0,
                                    c.rating ?: ConsensusRating.NONE,
                                    resp.companyFullName ?: ""
                                )
                            }
                    }
                    data.postValue(
                        latestConsensus
                    )
                }
        }

        // A null list stays null. An item is kept only if it passes all three predicates, applied
        // in order: position, action, rank.
        private fun updateFilterResults(data: MediatorLiveData<List<ExpertListItemEntity>?>, model: GarmeNoViewModel) {
            val value = model.analystList.value
            data.postValue(
                value
                    ?.asSequence()
                    ?.filter(ExpertPositionFilter(model))
                    ?.filter(ExpertActionMatcher(model))
                    ?.filter(RankFilterMatcher(model))
                    ?.toList()
            )
        }

        // Following is true if any followed expert's uid matches. An empty list gives false.
        private fun updateCoveringItemFollowing(
            model: GarmeNoViewModel,
            item: BestCoveringItem,
            it: List<ObviTiaItem>
        ) {
            val isFollowing = it.any { v ->
                v.uid == item.uid
            }
            // setValue must run on the main thread.
            item.isFollowing.value = isFollowing
        }
    }

}
