/*
 * Holds the portfolio screen's state for the selected portfolio and turns the providers' data into
 * LiveData and flows for the UI. The selected id drives everything. Each new id switches the
 * observed portfolio model, the positions flow and the ticker-based flows, and also starts a full
 * holdings refresh. Positions fan out into sorted lists, detailed table rows, holdings, summary,
 * trends and balance, and most of these are recomputed in MediatorLiveData whenever any source
 * changes. Edits to prices, shares, cash or tickers go to the providers, and each success starts a
 * positions-only refresh whose end is signalled on refreshFinished. Imported portfolios sync
 * through the headless Plaid fragment instead, and several flags combine sync status, import wait
 * and the forced-sync setting into the loading, empty and reconnect states.
 */
package com.welmebex.android.ui.portfolio.portfolio

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn

import com.welmebex.android.R
import com.welmebex.android.entities.PortfolioSyncStatus
import com.welmebex.android.models.Allocation
import com.welmebex.android.models.DetailedRowsHolder
import com.welmebex.android.models.DetailedStockRow
import com.welmebex.android.models.DynamicColumnEnum
import com.welmebex.android.models.compare
import com.welmebex.android.models.GlobalFilter
import com.welmebex.android.models.DynamicColumnSorting
import com.welmebex.android.models.HoldingsRefresh
import app.portfolio2.HoldingsRefreshCoroutine
import com.welmebex.android.models.OverallBalanceEntity
import com.welmebex.android.models.SimpleStockRow
import com.welmebex.android.models.StockModel
import com.welmebex.android.plaid.HeadlessPlaidFragment
import com.welmebex.android.ui.customviews.sort.SortDirection

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import app.portfolio.NewsRepository
import app.portfolio.CryptoFeedSource
import app.portfolio.PortfoliosProvider
import app.filters.DetailedPortfolioSettings
import logging.AppLogger
import resources.AppSettings
import app.stockdetails.StockDetailDataSource
import analytics.AnalyticsTracker

/**
 * Properties are initialized from top to bottom, so each initializer, init block and mediator
 * setup may only read properties declared above it.
 */
@HiltViewModel
@OptIn(ExperimentalCoroutinesApi::class)
class PortfolioViewModel @Inject constructor(
    portfolioDetailDataProvider: CryptoFeedSource,
    portfoliosDataProvider: PortfoliosProvider,
    val settings: AppSettings,
    val detailedCache: DetailedPortfolioSettings,
    override val readingListProvider: NewsRepository,
    val analytics: AnalyticsTracker,
) : ViewModel(), StockDetailDataSource {

    var lastPortfolioId: Long = 0

    val portfolioDetailProvider = portfolioDetailDataProvider
    private val portfoliosProvider = portfoliosDataProvider

    val refreshChannel = MutableSharedFlow<Unit>()

    /**
     * Stays null until the forced-sync setting first emits; the checks below read that as not
     * syncing (`!= true`), except computeEmptyState, where it fails the `== false` test.
     */
    val isSyncing = settings.forcePortfolioSync.asLiveData()

    private val portfoliosLiveData = portfoliosProvider.portfoliosFlow.asLiveData()
    /**
     * An empty observer that exists only so observeForever keeps portfoliosLiveData active;
     * onCleared removes it again.
     */
    private val portfoliosObserver = Observer<Any?> { }

    init {
        AppLogger.log("init")
        // keeps the portfolios flow collected for the lifetime of the view model
        portfoliosLiveData
            .observeForever(portfoliosObserver)
    }

    val portfolioId = portfoliosProvider.selectedId
    /**
     * flatMapLatest drops the previous portfolio's observation as soon as a new id arrives, so a
     * late update of the old portfolio cannot reach portfolioModel.
     */
    val portfolioModel = portfolioId.flatMapLatest { portfolioId ->
        portfoliosProvider.observePortfolio(portfolioId)
    }.asLiveData()
    val portfolioName = portfolioModel.map { it?.portfolioName }

    /**
     * The loaded filter must be a DetailedPortfolioFilter; null or any other type throws while the
     * view model is being built.
     */
    val selectedColumns = detailedCache.detailedPortfolioFilter.load().let {
        it!! as GlobalFilter.DetailedPortfolioFilter
    }.selected

    /**
     * Recomputed when either the chosen columns or the portfolio change, because which columns are
     * hidden depends on whether the portfolio is a watchlist. distinctUntilChanged passes a list
     * on only when it differs by equality.
     */
    val distinctColumns =
        MediatorLiveData<List<DynamicColumnEnum>?>().apply {
            addSource(selectedColumns) {
                filterSelectedColumns(
                    model = this@PortfolioViewModel,
                    data = this,
                )
            }
            addSource(portfolioModel) {
                filterSelectedColumns(
                    model = this@PortfolioViewModel,
                    data = this,
                )
            }
        }.distinctUntilChanged()

    /**
     * A null model gives false, so the screen treats a portfolio that has not loaded yet as not
     * imported.
     */
    val isImported = portfolioModel.map {
        it?.isUserImported == true
    }.distinctUntilChanged()

    val isRefreshing = portfolioModel.map {
        it?.isAggregated == true
    }.distinctUntilChanged()
    val isPortfolioEmpty = portfolioModel.map {
        it?.isWatchlist == true
    }.distinctUntilChanged()

    val isAwaitingImport = MutableLiveData(false)

    /**
     * Not deduplicated, so every model update re-runs emptyState and reAuthNeeded even when the
     * status stays the same.
     */
    private val isRevoked = portfolioModel.map {
        it?.syncStatus == PortfolioSyncStatus.REVOKED
    }

    /**
     * True only for a revoked portfolio while no import is awaited and the forced sync is false;
     * see computeEmptyState.
     */
    val emptyState = MediatorLiveData<Boolean>().apply {
        addSource(isRevoked) { computeEmptyState(data = this, model = this@PortfolioViewModel) }
        addSource(isAwaitingImport) { computeEmptyState(data = this, model = this@PortfolioViewModel) }
        addSource(isSyncing) { computeEmptyState(data = this, model = this@PortfolioViewModel) }
    }

    val isLoadingDetails = portfolioModel.map {
        it?.syncStatus == PortfolioSyncStatus.NEED_SYNC
    }.distinctUntilChanged()

    /**
     * Cleared after a pull-to-refresh sync finishes; it feeds shouldShowLoading and
     * loadingMessageRes.
     */
    val isSyncInProgress = MutableLiveData(false)
    val swipeRefreshing = MutableLiveData(false)

    /** Whether gains show as amounts (true) or percentages (false); the header's toggle flips it. */
    val isDollarState = MutableLiveData(false)

    /**
     * Must stay below portfolioId's declaration, because initializers and init blocks run in order
     * and portfolioId would still be null here otherwise.
     */
    init {
        viewModelScope.launch {
            portfoliosProvider.portfoliosFlow.collect()
        }
        viewModelScope.launch {
            // Each portfolio shown loads its holdings from the server (the stocks update event).
            portfolioId.collect { HoldingsRefreshCoroutine(this@PortfolioViewModel)(HoldingsRefresh.FULL) }
        }
    }

    /**
     * With SharingStarted.Lazily, collection starts at the first subscriber and continues until
     * viewModelScope ends; the empty list is the value until the first positions arrive.
     */
    val positionsFlow = portfolioId.flatMapLatest { portfolioId ->
        portfoliosProvider.getPortfolioDetailsFlow(portfolioId)
    }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        listOf()
    )

    val positionsLiveData = positionsFlow.asLiveData()

    /** The selected portfolio's dividends and earnings of the next 90 days (the upcoming-events screen). */
    val upcomingEvents = portfolioId.flatMapLatest { portfolioDetailProvider.getPositionTickersFlow(it) }
        .mapLatest { portfolioDetailProvider.getUpcomingEvents(it.toSet()) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), listOf())

    /** The warnings on the selected portfolio's stocks (the warnings screen). */
    val warnings = portfolioId.flatMapLatest { portfolioDetailProvider.getPositionTickersFlow(it) }
        .mapLatest { portfolioDetailProvider.getStockWarnings(it.toSet()) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), listOf())

    // positions shared between the holdings, rows, summary and trends flows
    private val sharedPositions = positionsFlow
        .filter { it.isNotEmpty() }
        .shareIn(viewModelScope, SharingStarted.Lazily, 1)

    /**
     * Example: with isSyncInProgress false and status NEED_SYNC the value is true, and it turns
     * false once the status changes. The positions source adds no input; it only forces a
     * recompute when positions arrive.
     */
    val shouldShowLoading = MediatorLiveData<Boolean>().also {
        val collector: () -> Unit = {
            it.value = isSyncInProgress.value == true || portfolioModel.value?.syncStatus == PortfolioSyncStatus.NEED_SYNC
        }
        it.addSource(isSyncInProgress) { collector() }
        it.addSource(portfolioModel) { collector() }
        it.addSource(positionsLiveData) { collector() }
    }

    /**
     * Re-emits the portfolios flow as its own LiveData; the mediators below use it only as a tick
     * to republish their current value.
     */
    private val quotesLiveData = liveData {
        emitSource(portfoliosProvider.portfoliosFlow.asLiveData())
    }

    private val sortDirection = MutableLiveData(SortDirection.NONE)

    /**
     * Example: positions [A, B, C] give [A, B, C] with NONE and [C, B, A] with any other
     * direction, because the direction only reverses the order and never sorts. The quotes source
     * sets the value to itself so observers redraw on each update.
     */
    val sortedPositions = MediatorLiveData<List<Any?>>().apply {
        value = listOf()
        val collector: () -> Unit = {
            val positions = positionsLiveData.value.orEmpty()
            value = if (sortDirection.value == SortDirection.NONE) positions else positions.reversed()
        }
        addSource(positionsLiveData) { collector() }
        addSource(sortDirection) { collector() }
        addSource(quotesLiveData) { value = value }
    }

    /**
     * Drops null entries; the summary below counts the size with the nulls included.
     */
    val sortedPositionsLiveData = sortedPositions.map { it.filterNotNull() }
    val sortedPositionsSummary = sortedPositions.map { it.size }

    private val summaryFlow = sharedPositions.map { positions ->
        portfoliosProvider.calculateOverallBalance(positions)
    }.asLiveData()

    /**
     * Publishes the computed balance only while a portfolio model exists and null otherwise; the
     * sorted-positions source only forces a recompute.
     */
    val overallBalance = MediatorLiveData<OverallBalanceEntity?>().apply {
        val collector: () -> Unit = {
            value = summaryFlow.value.takeIf { portfolioModel.value != null }
        }
        addSource(portfolioModel) { collector() }
        addSource(summaryFlow) { collector() }
        addSource(sortedPositions) { collector() }
    }

    /**
     * Converts each positions update into table rows. toRows reads the portfolio type from
     * portfolioModel at that moment, so rows built before the model loads get a null type.
     */
    private val detailedPositions = MediatorLiveData<List<DetailedStockRow>>().apply {
        addSource(positionsLiveData) {
            this.value = positionsLiveData.value?.toRows()
        }
    }

    /**
     * This is the same LiveData as detailedCache.sortingLive, so clearing the sorting in
     * filterSelectedColumns reaches detailedRows through this source.
     */
    val detailedSortFilter = detailedCache.sortingLive

    /**
     * Starts with an empty holder (no rows, no scroll). A sorting change passes
     * shouldScrollToPosition as true, while a positions update passes false.
     */
    val detailedRows = MediatorLiveData<DetailedRowsHolder?>(
        DetailedRowsHolder(null, false)
    ).also { rows ->
        rows.addSource(detailedSortFilter) {
            sortDetailedRows(
                model = this@PortfolioViewModel,
                data = rows,
                shouldScrollToPosition = true
            )
        }
        rows.addSource(detailedPositions) {
            sortDetailedRows(
                model = this@PortfolioViewModel,
                data = rows,
                shouldScrollToPosition = false
            )
        }
        rows.addSource(quotesLiveData) {
            // Sets the current rows again so a quote update redraws them without re-sorting.
            rows.value = rows.value
        }
    }

    /**
     * Holdings, rows and summary all build from sharedPositions, so an empty positions list never
     * reaches them. They start empty and afterwards keep the last non-empty result.
     */
    val holdingsFlow = sharedPositions.map { it.toHoldings() }
        .stateIn(viewModelScope, SharingStarted.Lazily, listOf())
    val holdingsLiveData = holdingsFlow.asLiveData()

    val rowsFlow = sharedPositions.map { it.toRows() }
        .stateIn(viewModelScope, SharingStarted.Lazily, listOf())
    val rowsLiveData = rowsFlow.asLiveData()

    val summaryLiveData = sharedPositions.map { it.toSummary() }
        .asLiveData()

    /**
     * Each new non-empty positions list starts a new trends stream, and flatMapLatest cancels the
     * old one. The work runs on Dispatchers.IO, and cachedIn keeps the loaded pages in
     * viewModelScope so later collectors share them instead of loading them again.
     */
    override val trendSource = sharedPositions
        .flatMapLatest { positions ->
            portfolioDetailProvider.getHoldingTrends(positions)
        }
        .flowOn(Dispatchers.IO)
        .cachedIn(viewModelScope)

    val isSyncPending = MutableLiveData(false)

    /** The day's gainers among the holdings, biggest rise first (the insights page shows four). */
    val gainers = holdingsFlow.map { rows ->
        rows.filter { it.changePercent >= 0.0 }.sortedByDescending { it.changePercent }.take(4)
    }.asLiveData()

    /** The day's losers among the holdings, biggest fall first. */
    val losers = holdingsFlow.map { rows ->
        rows.filter { it.changePercent < 0.0 }.sortedBy { it.changePercent }.take(4)
    }.asLiveData()

    /** The selected portfolio's allocation by company (the preview card's doughnut and legend). */
    val allocationsPreview = portfolioId.flatMapLatest { id ->
        portfolioDetailProvider.getPositionTickersFlow(id).map { tickers -> id to tickers.toSet() }
    }.mapLatest { (id, tickers) ->
        portfolioDetailProvider.getPortfolioAssetAllocation(id, tickers).filterIsInstance<Allocation>()
    }.asLiveData()

    /** An imported portfolio whose bank link was revoked: the user must re-authenticate it. */
    val reAuthNeeded = MediatorLiveData<Boolean>().apply {
        // Example: a revoked portfolio while the forced sync is still null gives true; once the
        // forced sync turns true the value becomes false until that sync ends.
        addSource(isRevoked) { value = it && isSyncing.value != true }
        addSource(isSyncing) { value = isRevoked.value == true && it != true }
    }

    /** The last sync of an imported portfolio failed. */
    val reAuthFailed = portfolioModel.map {
        // A FAILED status on a portfolio that is not user-imported gives false;
        // distinctUntilChanged skips repeated equal results.
        it?.isUserImported == true && it.syncStatus == PortfolioSyncStatus.FAILED
    }.distinctUntilChanged()

    /** An imported portfolio that is not syncing now and can be synced again (the reconnect button). */
    val syncStatus = MediatorLiveData<Boolean>().apply {
        // Example: an imported portfolio with status FAILED and no forced sync gives true; the
        // same portfolio with status ACTIVE, or while isSyncing is true, gives false. A null model
        // also counts as not ACTIVE.
        val update: () -> Unit = {
            value = isImported.value == true && isSyncing.value != true &&
                portfolioModel.value?.syncStatus != PortfolioSyncStatus.ACTIVE
        }
        addSource(isImported) { update() }
        addSource(isSyncing) { update() }
        addSource(portfolioModel) { update() }
    }

    /** Whether the user is pro (premium columns are open to them). */
    val isPro = settings.isPro.asLiveData()

    /** The add-stock button shows for portfolios whose holdings the user enters (not synced from an account). */
    val isFabVisible = isImported.map { !it }

    /**
     * The text of the loading row while a synced portfolio imports or syncs; null when nothing
     * loads.
     */
    val loadingMessageRes = MediatorLiveData<Int?>().apply {
        // The cases are checked in this order, so a pending import shows the importing text even
        // while a sync also runs.
        val update: () -> Unit = {
            value = when {
                isAwaitingImport.value == true -> R.string.portfolio_importing
                isSyncInProgress.value == true || isSyncing.value == true -> R.string.portfolio_syncing
                else -> null
            }
        }
        addSource(isAwaitingImport) { update() }
        addSource(isSyncInProgress) { update() }
        addSource(isSyncing) { update() }
    }

    /** The user's plan; the screen's menu depends on it. */
    val userPlan = settings.userPlanFlow.asLiveData()

    /** Signals the end of each holdings refresh, successful or not (the pull-to-refresh spinner stops). */
    val refreshFinished = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Starts at false before any positions arrive; distinctUntilChanged then reports only changes
     * between having positions and having none.
     */
    val hasPositionsDistinct = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(sortedPositions) {
            value = !sortedPositions.value.isNullOrEmpty()
        }
    }.distinctUntilChanged()

    /**
     * Example: a loaded model with no sorted positions gives true, while a model that is still
     * null keeps it false. The raw positions source only forces a recompute.
     */
    val errorState = MediatorLiveData<Boolean>().apply {
        val handler = Observer<Any?> {
            value = hasPositionsDistinct.value == false && portfolioModel.value != null
        }
        addSource(hasPositionsDistinct, handler)
        addSource(portfolioModel, handler)
        addSource(positionsLiveData, handler)
    }

    /**
     * Sends the purchase-price change for the holding with this id in the selected portfolio.
     * apply hands the provider's Boolean back unchanged and, on true, starts a positions-only
     * refresh without waiting for it.
     */
    suspend fun refreshPositions(id: Int, delta: Double): Boolean = portfolioDetailProvider
        .changeStockHoldingPurchasePrice(
            portfoliosProvider.selectedId.value,
            id,
            delta,
        )
        .apply {
            if (this) {
                refreshHoldings(HoldingsRefresh.POSITIONS_ONLY)
            }
        }

    /**
     * Skips the provider and returns false when the displayed cash already equals the new balance.
     * A null balance entity never matches, so in that case the update goes through.
     */
    suspend fun refreshOnBalanceChange(balance: Double): Boolean {
        if (overallBalance.value?.cashValue == balance) {
            return false
        }

        return portfoliosProvider
            .updatePortfolioValue(
                balance,
                portfoliosProvider.selectedId.value,
            )
            .apply {
                if (this) {
                    refreshHoldings(HoldingsRefresh.POSITIONS_ONLY)
                }
            }
    }

    /**
     * Passes both values with the holding id for the selected portfolio; on success the positions
     * reload as they do in refreshPositions.
     */
    suspend fun refreshPositionsForRange(
        id: Int,
        delta: Double,
        delta2: Double,
    ): Boolean =
        portfolioDetailProvider
            .updateStockPriceAndShares(
                portfoliosProvider.selectedId.value,
                id,
                delta,
                delta2,
            )
            .apply {
                if (this) {
                    refreshHoldings(HoldingsRefresh.POSITIONS_ONLY)
                }
            }

    /**
     * Stricter than isRevoked: the portfolio must also be imported and no forced sync may be
     * running. A null model gives false.
     */
    fun isPortfolioRevoked() =
        isSyncing.value != true && portfolioModel.value?.isUserImported == true && portfolioModel.value?.syncStatus == PortfolioSyncStatus.REVOKED

    /**
     * Manual portfolios refresh their holdings directly. Imported ones start a non-silent sync
     * unless revoked, then wait for the details to stop loading before clearing the swipe, sync
     * and import flags.
     */
    fun onSwipeToRefresh(fragmentManager: FragmentManager) {
        swipeRefreshing.value = true
        AppLogger.log("onViewCreated: onSwipeToRefresh")
        if (isImported.value == true) {
            AppLogger.log("sync on pull to refresh - imported portfolio, sync status ${portfolioModel.value?.syncStatus}")
            if (!isPortfolioRevoked()) {
                launchPlaidSync(fragmentManager, false)
            }
            viewModelScope.launch {
                // first suspends until isLoadingDetails is false; if it is already false, the
                // first value ends the wait at once. The coroutine belongs to viewModelScope and
                // is cancelled with the view model.
                isLoadingDetails.asFlow().first { !it }
                swipeRefreshing.value = false
                isSyncInProgress.value = false
                isAwaitingImport.value = false
            }
        } else {
            refreshHoldings(HoldingsRefresh.FULL)
        }
    }

    /**
     * Passes both ids and the new price for the selected portfolio to the provider; on success it
     * starts a positions-only refresh without waiting.
     */
    suspend fun updateHoldingPrice(
        manualId: String?,
        autoId: Int?,
        price: Double,
    ): Boolean {
        return portfolioDetailProvider
            .updateStockInPortfolio(
                portfoliosProvider.selectedId.value,
                manualId,
                autoId,
                price,
            )
            .apply {
                if (this) {
                    refreshHoldings(HoldingsRefresh.POSITIONS_ONLY)
                }
            }
    }

    /**
     * A revoked portfolio outside a silent update goes through the initial import with no
     * portfolio id. Every other case syncs the current portfolio and passes the silent flag on.
     */
    fun launchPlaidSync(fragmentManager: FragmentManager, silent: Boolean) {

        AppLogger.log("update synced portfolio, isRevoked = ${isRevoked.value}, silentUpdate = $silent")
        if (isRevoked.value == true && !silent) {
            AppLogger.log("update synced portfolio - initial import flow")
            HeadlessPlaidFragment.showHeadlessFragment(fragmentManager, HeadlessPlaidFragment.ActionType.INITIAL_IMPORT, null, false)
        } else {
            AppLogger.log("update synced portfolio - sync flow")
            HeadlessPlaidFragment.showHeadlessFragment(fragmentManager, HeadlessPlaidFragment.ActionType.SYNC_PORTFOLIO, portfolioId.value, silent)
        }
    }

    /**
     * Removes the stock from the selected portfolio (on the server, then from the stored holdings)
     * and reloads the positions; false when the server refuses.
     */
    suspend fun removeTicker(ticker: String, assetId: Int?, shares: Double?): Boolean {
        AppLogger.log("removeTicker $ticker, asset $assetId, shares $shares")
        // The watchlist drops the ticker; a portfolio deletes the holding by its asset id.
        return portfolioDetailProvider.updateStockInPortfolio(portfoliosProvider.selectedId.value, ticker, assetId, null)
            .also { if (it) refreshHoldings(HoldingsRefresh.POSITIONS_ONLY) }
    }

    /** Sorts the detailed table by the column; the same column again flips the direction. */
    fun toggleSort(column: DynamicColumnEnum) = detailedCache.toggleSort(column)

    /**
     * observeForever has no lifecycle, so the observer must be removed here or the portfolios
     * LiveData would stay active after the view model is gone.
     */
    override fun onCleared() {
        portfoliosLiveData.removeObserver(portfoliosObserver)
        super.onCleared()
    }

    /**
     * Stops early and writes nothing when refreshDetails fails (getOrNull gives null), and stored
     * row prices are updated only while a portfolio id is selected. invokeOnCompletion emits
     * refreshFinished after success, failure or cancellation alike. tryEmit never suspends, and
     * the extra buffer of one lets it succeed while a subscriber is busy.
     */
    fun refreshHoldings(type: HoldingsRefresh) {
        viewModelScope.launch {
            val positions = portfolioDetailProvider.refreshDetails(type).getOrNull() ?: return@launch
            portfoliosProvider.updateStockOverallData(positions)
            portfolioId.value?.let { portfolioId ->
                portfoliosProvider.updateStockRowPrices(
                    portfolioId = portfolioId,
                    items = positions,
                )
            }
        }.invokeOnCompletion { refreshFinished.tryEmit(Unit) }
    }

    /** The positions as the basic list's rows, in the selected portfolio's type. */
    private fun List<StockModel>.toHoldings(): List<SimpleStockRow> =
        map { SimpleStockRow(it, portfolioModel.value?.portfolioType) }

    /** The positions as the detailed table's rows. */
    private fun List<StockModel>.toRows(): List<DetailedStockRow> =
        map { DetailedStockRow(it, portfolioModel.value?.portfolioType) }

    /** The positions' balance: their value and the day's gain, with the portfolio's cash. */
    private suspend fun List<StockModel>.toSummary(): OverallBalanceEntity =
        portfoliosProvider.calculateOverallBalance(this)

    /**
     * These helpers take the view model as a parameter and write straight into the given mediator;
     * all of them run inside LiveData source callbacks.
     */
    companion object {

        // Example: with columns [A, B] where B is hidden on watchlists, a watchlist gets [A] and
        // any other portfolio gets [A, B]. If the current sorting uses a hidden column, the
        // sorting is cleared to null, which makes the table fall back to the provider's order.
        private fun filterSelectedColumns(model: PortfolioViewModel, data: MediatorLiveData<List<DynamicColumnEnum>?>) {
            val isWatchlist = model.portfolioModel.value?.isWatchlist == true
            val list = if (isWatchlist) {
                // on watchlists hide specific columns by removing them & clearing the sort model if
                // it was previously applied

                val sorting = model.detailedCache.sortingLive.value
                val shouldClearSortModel = sorting?.column?.hideOnWatchlist == true
                if (shouldClearSortModel) {
                    model.detailedCache.sortingLive.value = null
                }

                model.selectedColumns.value?.filter {
                    !it.hideOnWatchlist
                }
            } else {
                model.selectedColumns.value
            }
            AppLogger.log("selectedColumns value ${list?.joinToString()}")
            data.value = list
        }

        // Example: revoked, no awaited import and a forced sync of false give true; a forced sync
        // that is still null gives false because the check is `== false`.
        private fun computeEmptyState(data: MediatorLiveData<Boolean>, model: PortfolioViewModel) {
            data.value = model.isRevoked.value == true &&
                    model.isAwaitingImport.value == false &&
                    model.isSyncing.value == false
        }

        // Example: sorting descending by a column calls compare(second, first), so the rows the
        // column ranks highest come first. A null column keeps the list as it is, and null
        // positions give a holder with null rows.
        private fun sortDetailedRows(
            model: PortfolioViewModel,
            data: MediatorLiveData<DetailedRowsHolder?>,
            shouldScrollToPosition: Boolean,
        ) {
            // A cleared sorting (null) keeps the provider's order, as a sorting without a column does.
            // For descending order the comparator arguments are swapped instead of reversing the result.
            (model.detailedSortFilter.value ?: DynamicColumnSorting(null, false)).let { sorting ->
                AppLogger.log("sort detailed by $sorting, should scroll $shouldScrollToPosition")
                val column = sorting.column
                val list = when {
                    column == null
                    -> model.detailedPositions.value

                    !sorting.isDescending
                    -> model.detailedPositions.value?.sortedWith { first, second ->
                        column.compare(first, second)
                    }

                    else
                    -> model.detailedPositions.value?.sortedWith { first, second ->
                        column.compare(second, first)
                    }
                }
                // Set at once (the sources call on the main thread).
                data.value = DetailedRowsHolder(
                    list,
                    shouldScrollToPosition
                )
            }
        }
    }

}
