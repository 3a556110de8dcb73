/*
 * Loads analyst data for one stock and derives the price target, expected price change, consensus
 * and a filtered list of analyst actions from it. Setting ticker starts a fetch; targetPriceGraph
 * posts the raw response, both price-target variants and the latest price into LiveData.
 * MediatorLiveData chains recompute the derived values whenever those inputs or a group, position,
 * action or rank toggle changes, and each toggle change writes its filter object back into the
 * filters cache. Errors broadcast by the stock data store are passed to the delegated error logger
 * for as long as viewModelScope is active.
 */
package com.welmebex.android.ui.stockdetails.analystactivity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.welmebex.android.di.WelmebexApi
import com.welmebex.android.models.AnalystConsensusEntity
import com.welmebex.android.models.ExpertListItemEntity
import com.welmebex.android.models.ExpertsFilter
import com.welmebex.android.models.ExpertsFilter.AnalystGroup
import com.welmebex.android.models.ExpertsFilter.ExpertActionFilter
import com.welmebex.android.models.ExpertsFilter.PositionFilter
import com.welmebex.android.models.ExpertsFilter.RankFilter
import com.welmebex.android.entities.PlanType
import com.welmebex.android.models.graphemodels.PriceTargetDataType
import com.welmebex.android.networking.ApiErrorLogger
import com.welmebex.android.networking.ApiErrorLoggerImp
import com.welmebex.android.entities.ExpertOperationAction
import com.welmebex.android.entities.ExpertOperationAction.DOWNGRADED
import com.welmebex.android.entities.ExpertOperationAction.HAS_STATUS
import com.welmebex.android.entities.ExpertOperationAction.INITIATED_COVERAGE
import com.welmebex.android.entities.ExpertOperationAction.LAST
import com.welmebex.android.entities.ExpertOperationAction.MAINTAINED
import com.welmebex.android.entities.ExpertOperationAction.RATED
import com.welmebex.android.entities.ExpertOperationAction.REITERATED
import com.welmebex.android.entities.ExpertOperationAction.RESUMED_COVERAGE
import com.welmebex.android.entities.ExpertOperationAction.UPGRADED
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.RatingType
import com.welmebex.android.entities.RatingType.BUY
import com.welmebex.android.entities.RatingType.HOLD
import com.welmebex.android.entities.RatingType.SELL
import com.welmebex.android.networking.WelmeBexApi
import com.welmebex.android.network.responses.StockDataResponse
import com.welmebex.android.providers.StocksDataStore
import com.welmebex.android.repositories.AnalystActivityFiltersCache
import com.welmebex.android.repositories.SettingsRepository
import com.welmebex.android.ui.main.PromoteGoProViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * handleApiError comes from the ApiErrorLoggerImp instance through delegation, so the init block's
 * error handling runs on that object.
 */
class AnalystActivityViewModel @Inject constructor(
    @WelmebexApi val api: WelmeBexApi,
    private val stockDataStore: StocksDataStore,
    private val settings: SettingsRepository,
    private val filtersCache: AnalystActivityFiltersCache
): ViewModel(), ApiErrorLogger by ApiErrorLoggerImp() {

    /**
     * A null assignment is ignored and the previous ticker stays; every non-null assignment, even
     * of the same ticker, stores it and starts a new fetch.
     */
    var ticker: String? = null
        set(value) {
            if(value != null){
                field = value
                triggerGetData(value)
            }
        }
    /**
     * Falls back to "Unspecified" when the class has no simple name.
     */
    val TAG = this::class.simpleName ?: "Unspecified"

    init {
        // consumeEach cancels the subscription when its coroutine ends, so the error listener
        // lives exactly as long as viewModelScope.
        viewModelScope.launch {
            stockDataStore.errorBroadcaster.openSubscription().consumeEach {
                handleApiError(it.tag, it.errorResponse, it.callName)
            }
        }
    }

    /**
     * Written only by targetPriceGraph; consensus and allValidExperts both recompute from it.
     */
    private val stockData = MutableLiveData<StockDataResponse>()

    /**
     * Emits only once user details are non-null, and again only when the paid state flips; any
     * plan other than FREE counts as premium.
     */
    val isPremiumUser = settings.userDetailsState
        .filterNotNull()
        .map { it.planType != PlanType.FREE }
        .distinctUntilChanged()
        .asLiveData()

    val currentPromoType = settings.currentPopupType

    /**
     * The filters are taken from the cache at construction with !! and casts, so the cache must
     * already hold objects of these types or construction throws. The UI toggles these same
     * instances, and the mediators below store them back into the cache.
     */
    val analystGroupFilter = (filtersCache.selectedAnalystGroup.field!! as ExpertsFilter.SelectedGroupFilter)
    /**
     * Exposed as read-only LiveData but backed by MutableLiveData, so targetPriceGraph can cast
     * and post to them.
     */
    val allAnalystsTarget: LiveData<PriceTargetDataType?> = MutableLiveData()
    val bestAnalystsTarget: LiveData<PriceTargetDataType?> = MutableLiveData()

    val positionFilter = filtersCache.positionCache.field!! as ExpertsFilter.PositionFilter
    val expertActionFilter = filtersCache.expertActionCache.field!! as ExpertsFilter.ExpertActionFilter
    val rankFilter = filtersCache.rankingCache.field!! as ExpertsFilter.RankFilter
    /**
     * The cast throws if currentPopupType has no value yet or holds a different type.
     */
    val promotionUrlRes = (settings.currentPopupType.value as PromoteGoProViewModel.PopupType).urlRes


    val stockPrice: LiveData<Double?> = MutableLiveData()
    /**
     * Only stockPrice and the selected group are observed, not the two target sources, and nothing
     * is posted until all three inputs hold values. targetPriceGraph posts the price last for this
     * reason.
     */
    val targetPrice: LiveData<Double?> = MediatorLiveData<Double?>().also { data ->
        data.addSource(stockPrice) {
            if(allAnalystsTarget.value != null &&
                bestAnalystsTarget.value != null &&
                stockPrice.value != null){
                // Any group other than ALL_ANALYSTS, including a null selection, uses the
                // best-analyst target.
                val target = when(analystGroupFilter.selectedGroup.value){
                    AnalystGroup.ALL_ANALYSTS -> allAnalystsTarget.value!!.target
                    else -> bestAnalystsTarget.value!!.target
                }
                data.postValue(target)
            }
        }
        data.addSource(analystGroupFilter.selectedGroup){
            // Each group change also stores the group filter in the cache so the selection
            // persists.
            filtersCache.selectedAnalystGroup.field = analystGroupFilter
            if(allAnalystsTarget.value != null &&
                bestAnalystsTarget.value != null &&
                stockPrice.value != null){
                val target = when(analystGroupFilter.selectedGroup.value){
                    AnalystGroup.ALL_ANALYSTS -> allAnalystsTarget.value!!.target
                    else -> bestAnalystsTarget.value!!.target
                }
                data.postValue(target)
            }
        }
    }
    val priceChange: LiveData<Double?> = MediatorLiveData<Double?>().also { data ->
        val calculatePriceChange = {
            if(allAnalystsTarget.value != null &&
            bestAnalystsTarget.value != null &&
            stockPrice.value != null){
                val target = when(analystGroupFilter.selectedGroup.value){
                    AnalystGroup.ALL_ANALYSTS -> allAnalystsTarget.value!!.target
                    else -> bestAnalystsTarget.value!!.target
                }
                // Relative change from the current price to the target, e.g. target 120 and price
                // 100 give 120/100 - 1 = 0.2, a 20% rise; a target of 90 gives -0.1.
                val d = (target / stockPrice.value!!) - 1
                data.postValue(d)
            }
        }

        data.addSource(stockPrice){
            calculatePriceChange()
        }
        data.addSource(analystGroupFilter.selectedGroup){
            calculatePriceChange()
        }

    }
    /**
     * The second fromSchema argument is true only when BEST_PERFORMING_ANALYSTS is selected;
     * nothing is posted while stockData is still empty.
     */
    val consensus: LiveData<AnalystConsensusEntity?> = MediatorLiveData<AnalystConsensusEntity?>().also { data ->
        val calculateConsensus = {
            stockData.value?.let { res ->
                val e = AnalystConsensusEntity.Companion
                    .fromSchema(res, analystGroupFilter.selectedGroup.value == AnalystGroup.BEST_PERFORMING_ANALYSTS)
                data.postValue(e)
            }
        }

        data.addSource(stockData){
            calculateConsensus()
        }
        data.addSource(analystGroupFilter.selectedGroup){
            calculateConsensus()
        }

    }

    /**
     * Combines ranked and unranked experts, keeps only analysts and sorts newest first. Entries
     * for which fromSchema returns null are dropped.
     */
    private val allValidExperts: LiveData<List<ExpertListItemEntity>> = MediatorLiveData<List<ExpertListItemEntity>>().also { data ->
        data.addSource(stockData){ st ->
            val list = (st.experts.orEmpty() + st.notRankedExperts.orEmpty())
                    .filter { it?.eTypeId == ExpertType.ANALYST }
                    .mapNotNull {
                        // Null items were already removed by the eTypeId filter, because a null
                        // item's eTypeId comparison is false, so it!! does not throw here.
                        ExpertListItemEntity.fromSchema(it!!)
                    }
                    .sortedByDescending { it.date }.let {
                        // non-premium users don't get the 10 most recent entries
                        if(isPremiumUser.value != true)
                            // isPremiumUser is read at this moment: while it is still null the
                            // user counts as non-premium. A later plan change does not recompute
                            // the list until stockData posts again. For example, with 25 entries a
                            // free user sees the 15 oldest.
                            it.drop(10)
                        else it
                    }

            // The result is always posted, including an empty list.
            data.postValue(list)
        }
    }

    /**
     * An entry must pass all three filters. Within one filter, any enabled toggle is enough to
     * match, so switching off every toggle of one filter empties the list. The value stays null
     * until the expert list has loaded.
     */
    val filteredExperts: LiveData<List<ExpertListItemEntity>?> = MediatorLiveData<List<ExpertListItemEntity>?>().also { data ->
        val refreshList = {
            val d = allValidExperts.value
                ?.filter {
                    matchSelectedPositionFilter(it, positionFilter)
                }
                ?.filter {
                    matchSelectedExpertActionFilter(it, expertActionFilter)
                }
                ?.filter {
                    matchExpertRankingFilter(it, rankFilter)
                }
            data.postValue(d)
        }
        // Every toggle source follows the same pattern: store the changed filter object in its
        // cache slot, then rebuild the list from allValidExperts.
        data.addSource(positionFilter.buy) {
            filtersCache.positionCache.field = positionFilter
            refreshList()
        }
        data.addSource(positionFilter.hold) {
            filtersCache.positionCache.field = positionFilter
            refreshList()
        }
        data.addSource(positionFilter.sell) {
            filtersCache.positionCache.field = positionFilter
            refreshList()
        }
        data.addSource(expertActionFilter.assigned) {
            filtersCache.expertActionCache.field = expertActionFilter
            refreshList()
        }
        data.addSource(expertActionFilter.upgraded) {
            filtersCache.expertActionCache.field = expertActionFilter
            refreshList()
        }
        data.addSource(expertActionFilter.downgraded) {
            filtersCache.expertActionCache.field = expertActionFilter
            refreshList()
        }
        data.addSource(expertActionFilter.reiterated) {
            filtersCache.expertActionCache.field = expertActionFilter
            refreshList()
        }
        data.addSource(expertActionFilter.initiated) {
            filtersCache.expertActionCache.field = expertActionFilter
            refreshList()
        }
        data.addSource(rankFilter.fiveStar) {
            filtersCache.rankingCache.field = rankFilter
            refreshList()
        }
        data.addSource(rankFilter.fourStar) {
            filtersCache.rankingCache.field = rankFilter
            refreshList()
        }
        data.addSource(rankFilter.threeStar) {
            filtersCache.rankingCache.field = rankFilter
            refreshList()
        }
        data.addSource(rankFilter.twoStar) {
            filtersCache.rankingCache.field = rankFilter
            refreshList()
        }
        data.addSource(rankFilter.oneStar) {
            filtersCache.rankingCache.field = rankFilter
            refreshList()
        }

        // Rebuilds the list when a new expert list arrives, so the current toggles apply to
        // freshly loaded data.
        data.addSource(allValidExperts){
            filtersCache.rankingCache.field = rankFilter
            refreshList()
        }
    }

    /**
     * Starts one async child and waits for it; an exception thrown by targetPriceGraph cancels
     * this launch.
     */
    private fun triggerGetData(ticker: String){
        viewModelScope.launch {
            listOf(
                    async { targetPriceGraph(ticker) }
            ).awaitAll()
        }
    }

    /**
     * When getStockData returns null nothing is posted, and every derived value keeps its previous
     * state. The price posted is the last entry in prices, or null when the list is missing or
     * empty.
     */
    suspend fun targetPriceGraph(ticker: String) {
        stockDataStore.getStockData(ticker)?.let { result ->
            stockData.postValue(result)

            (allAnalystsTarget as MutableLiveData<PriceTargetDataType?>).postValue(
                    PriceTargetDataType.fromSchema(result, false)
            )
            (bestAnalystsTarget as MutableLiveData<PriceTargetDataType?>).postValue(
                    PriceTargetDataType.fromSchema(result, true)
            )
            (stockPrice as MutableLiveData<Double?>).postValue(
                result.prices?.lastOrNull()?.price
            )
        }
    }

    /**
     * Keeps an entity whose rating equals one of the enabled ratings, e.g. with buy and hold on,
     * SELL entries are dropped.
     */
    private fun matchSelectedPositionFilter(entity: ExpertListItemEntity, positionFilter: PositionFilter): Boolean {
        val filterList = mutableListOf<RatingType>()
        if(positionFilter.buy.value == true)    filterList.add(BUY)
        if(positionFilter.hold.value == true)    filterList.add(HOLD)
        if(positionFilter.sell.value == true)    filterList.add(SELL)
        return filterList.any { it == entity.action }
    }

    /**
     * Some toggles cover several actions: reiterated matches REITERATED, MAINTAINED and LAST, and
     * initiated matches INITIATED_COVERAGE, RESUMED_COVERAGE and HAS_STATUS.
     */
    private fun matchSelectedExpertActionFilter(entity: ExpertListItemEntity, actionFilter: ExpertActionFilter): Boolean {
        val filterList = mutableListOf<ExpertOperationAction>()
        if(actionFilter.assigned.value == true)    filterList.add(RATED)
        if(actionFilter.upgraded.value == true)    filterList.add(UPGRADED)
        if(actionFilter.downgraded.value == true)    filterList.add(DOWNGRADED)
        if(actionFilter.reiterated.value == true)    filterList.addAll(listOf(REITERATED, MAINTAINED, LAST))
        if(actionFilter.initiated.value == true)    filterList.addAll(listOf(INITIATED_COVERAGE, RESUMED_COVERAGE, HAS_STATUS))
        return filterList.any { it == entity.operationAction }
    }

    /**
     * Star ratings are truncated to Int and null counts as 0. The five-star toggle matches 4 and
     * 5, and each lower toggle matches one less than its name. For example, 3.7 stars becomes 3
     * and is matched by fourStar, while a missing rating is matched by oneStar.
     */
    private fun matchExpertRankingFilter(entity: ExpertListItemEntity, rankingFilter: RankFilter): Boolean {
        val list = mutableListOf<Int>()
        if(rankingFilter.fiveStar.value == true)     list.addAll(listOf(4,5))
        if(rankingFilter.fourStar.value == true)    list.add(3)
        if(rankingFilter.threeStar.value == true)    list.add(2)
        if(rankingFilter.twoStar.value == true)    list.add(1)
        if(rankingFilter.oneStar.value == true)    list.add(0)

        return list.any { it == (entity.stars?.toInt() ?: 0) }
    }
}
