/*
 * Backs the portfolio screen by turning the selected portfolio id from PortfoliosProvider, plus a
 * shared refresh signal, into LiveData for stocks, balance, events, warnings, news, allocations
 * and index quotes. A 20-second ticker started in init feeds updateChannel, so stocks, events,
 * warnings and news reload on each tick and after successful edits. The balance polls on its own
 * 7-second ticker, and index quotes poll every two minutes. Stock states flow from portfolioStocks
 * into mediators that map, sort and pair the rows. onCleared removes the forever observer and
 * cancels the events ticker.
 */
package com.welmebex.android.ui.portfolio

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.di.WelmebexApi
import com.welmebex.android.models.DetailedStockRow
import com.welmebex.android.models.FeaturedIndexModel
import com.welmebex.android.models.OverallBalanceEntity
import com.welmebex.android.models.PayloadState
import com.welmebex.android.models.PortfolioModel
import com.welmebex.android.models.SimpleStockRow
import com.welmebex.android.models.StockModel
import app.api.WelmeBexApi
import com.welmebex.android.networking.takeIfSuccess
import com.welmebex.android.providers.PortfolioDetailDataProvider
import com.welmebex.android.providers.PortfoliosProvider
import com.welmebex.android.repositories.SettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch

@HiltViewModel
class PortfolioViewModel @Inject constructor(
    val portfolioDetailDataProvider: PortfolioDetailDataProvider,
    val portfoliosDataProvider: PortfoliosProvider,
    private val settings: SettingsRepository,
    @WelmebexApi private val api: WelmeBexApi
) : ViewModel() {

    /**
     * Uses the runtime class's simple name, falling back when that name is null.
     */
    val TAG = this::class.simpleName ?: "Unspecified"
    // portfolio info
    private val eventsTicker = ticker(20000,0)

    var owner: String = "N/A"
    val portfolios = portfoliosDataProvider.allPortfolios
    /**
     * Observed forever in init, so the allPortfolios flow stays collected for the whole view model
     * lifetime and not just while the UI observes it.
     */
    private val portfoliosLiveData = portfolios.asLiveData()
    private val portfoliosObserver = Observer<List<PortfolioModel>> { listPortfolios ->
        Log.d(TAG,"portfolio list: ${listPortfolios.map { it.portfolioName } } ")
    }

    /**
     * Drops emissions where the credentials or the isTempUser result are null.
     */
    val isTempUser = settings.userCredentialsState.mapNotNull { it?.isTempUser() }.asLiveData()

    /**
     * Has no replay and no buffer. With no active collectors an emit is dropped, and otherwise it
     * suspends until every collector has taken it.
     */
    private val updateChannel = MutableSharedFlow<Unit>()

    // global indexes, refreshed every two minutes
    val featuredIndexes = liveData(Dispatchers.IO) {

        // The liveData builder runs this loop only while observed and restarts it from the top
        // after it is reactivated.
        while (true){
            val response = api.getRealTimeQuotes("^NDX,^DJI,^IN,^RUT,^TNX,GLD").takeIfSuccess { it }?.quotes
            Log.d(TAG, "getIndexPrices: ")
            // When the call yields no quotes, nothing is emitted and observers keep the previous
            // list.
            if (response != null) {
                emit(response.map { FeaturedIndexModel(it, false) })
            }
            delay(2.minutes)
        }
    }

    fun setClientErrorCallback(callback: (String,Int?,Class<out NetworkResponse<*,*>>) -> Unit) {
        portfolioDetailDataProvider.setCallback(callback)
    }

    init {
        Log.d("PortfolioViewModel", "init")
        // onCleared removes it.
        portfoliosLiveData.observeForever(portfoliosObserver)

        // The first tick is lost if no update-driven LiveData is observed yet; the loop ends when
        // viewModelScope is cancelled.
        viewModelScope.launch {
            // each tick requests a refresh of the update-driven data
            for (event in eventsTicker) {
                updateChannel.emit(Unit)
            }
        }
    }

    /**
     * flatMapLatest drops the previous list mapping when the selection changes, and filterNotNull
     * hides ids missing from the list.
     */
    val portfolioName = portfoliosDataProvider.selectedPortfolio
        .flatMapLatest { id ->
            portfolios.map { list -> list.firstOrNull { it.id == id }?.portfolioName }
        }
        .filterNotNull()
        .asLiveData()

    val portfolioId = portfoliosDataProvider.selectedPortfolio
        .asLiveData()


    /**
     * Yields null while the selected id has no matching portfolio, so every consumer below filters
     * nulls.
     */
    private val currentPortfolio = portfoliosDataProvider.selectedPortfolio
        .flatMapLatest { id ->
            portfolios.map { list -> list.firstOrNull { it.id == id } }
        }


    val canEditShares = currentPortfolio
        .filterNotNull()
        .map { it.canEditShares }
        .asLiveData()

    /**
     * Two consecutive portfolios count as equal only when syncStatus matches and the earlier one
     * is not public, so a public portfolio always passes through.
     */
    val isImportedPortfolio = currentPortfolio
        .filterNotNull()
        .distinctUntilChanged{ one,two ->
            one.syncStatus == two.syncStatus && !one.isPublic
        }
        .map { it.isUserImported }
        .asLiveData()

    val isWatchlist = currentPortfolio
        .filterNotNull()
        .map { it.isWatchlist }
        .asLiveData()

    val portfolioSyncedOn =
        currentPortfolio.filterNotNull().map { it.lastSyncedOn }.asLiveData()

    /**
     * Emits the current time once a minute while observed.
     */
    val timeNow = liveData {
        while (true) {
            emit(LocalDateTime.now())
            delay(1.minutes)
        }
    }
    // stocks
    // emits on each portfolio change OR if someone calls the update channel
    val portfolioStocks = flowOf(portfoliosDataProvider.selectedPortfolio, updateChannel)
        .flattenMerge()
        .flatMapLatest {
            // updateChannel emits Unit, so the id is read from selectedPortfolio.value instead of
            // from the trigger. flatMapLatest cancels an in-flight request when a new trigger
            // arrives, and distinctUntilChanged skips states equal to the last one.
            portfolioDetailDataProvider.getPortfolioStocks(portfoliosDataProvider.selectedPortfolio.value)
        }
        .filterNotNull()
        .distinctUntilChanged()
        .asLiveData()

    val simplePortfolioStocks = MediatorLiveData<List<SimpleStockRow>>()
        .apply {
            addSource(portfolioStocks) { state ->
                if (state is PayloadState.SuccessPayload) {
                    // Non-success states leave the last row list in place.
                    value = state.items.map { SimpleStockRow(it) }
                }
            }
        }

    val detailedPortfolioStocks = MediatorLiveData<List<DetailedStockRow>>()
        .apply {
            addSource(portfolioStocks) { state ->
                if (state is PayloadState.SuccessPayload) {
                    value = state.items.map { DetailedStockRow(it) }
                }
            }
        }

    val selectedSortColumn = MutableLiveData<Int>(0)
    /**
     * Read only when a sort runs; it is not a mediator source, so a new value does not cause a
     * re-sort.
     */
    var isDescending: LiveData<Boolean> = MutableLiveData(false)

    val sortedDetailedPortfolio = MediatorLiveData<List<DetailedStockRow>>()
        .apply {
            // Starts at 0 to match the initial column, so the initial 0 causes no sort. Setting 2
            // sorts and stores 2, and a repeated 2 is skipped.
            var lastUsedColumn = 0
            // If no detailed list exists yet, the result is null.
            val sorter = {
                val column = selectedSortColumn.value ?: 0
                val sorted = detailedPortfolioStocks.value?.sortedWith(DetailedStockRow.comparatorFor(column))
                value = if (isDescending.value == true) sorted?.reversed() else sorted
            }
            addSource(selectedSortColumn) { column ->
                if (column != lastUsedColumn) {
                    lastUsedColumn = column
                    sorter()
                }
            }
            // Every new data list is re-sorted with the current column.
            addSource(detailedPortfolioStocks) { sorter() }
        }

    /**
     * Fetched once; a null result emits nothing.
     */
    private val averagePortfolioStocks = liveData {
        portfolioDetailDataProvider.getAveragePortfolio()?.let {
            emit(it)
        }
    }

    // data updates to UI

    val timerTicker = ticker(TimeUnit.SECONDS.toMillis(7), 0)

    /**
     * Polls the balance for the currently selected id every 7 seconds, with the first request made
     * at once.
     */
    val overallBalance = liveData {

        for (unit in timerTicker) {
            Log.d(TAG, "overallBalance: request update")
            val portfolioId = portfoliosDataProvider.selectedPortfolio.value
            val newBalance = portfolioDetailDataProvider.getOverallBalance(portfolioId)
            emit(newBalance)
        }
    }

    /**
     * mapLatest cancels a pending fetch when a newer refresh signal arrives.
     */
    val upcomingEventsEntity = updateChannel.mapLatest {
        Log.d(TAG, "upcoming events request ")
        val newEvents = portfolioDetailDataProvider.getUpcomingEvents(portfoliosDataProvider.selectedPortfolio.value)
        Log.d(TAG, "new events fetched: $newEvents")
        return@mapLatest newEvents
    }.asLiveData()

    val warnings = updateChannel.mapLatest {
        portfolioDetailDataProvider.getWarnings(portfoliosDataProvider.selectedPortfolio.value)
    }.asLiveData()

    val portfolioAllocations = MediatorLiveData<Pair<List<StockModel>,List<StockModel>>>()
        .apply {
            var averageStocks = listOf<StockModel>()
            var portfolioStocks = listOf<StockModel>()
            // The qualifier is needed because the local var portfolioStocks shadows the property.
            // Until the average portfolio arrives, the second list in the pair is empty.
            addSource(this@PortfolioViewModel.portfolioStocks) { state ->
                if (state is PayloadState.SuccessPayload) {
                    portfolioStocks = state.items
                    value = Pair(portfolioStocks, averageStocks)
                }
            }
            addSource(averagePortfolioStocks) { stocks ->
                averageStocks = stocks
                value = Pair(portfolioStocks, averageStocks)
            }
        }

    /**
     * cachedIn keeps the loaded paging data in viewModelScope, and flowOn runs the upstream on the
     * IO dispatcher.
     */
    val news = updateChannel.flatMapLatest {
        portfolioDetailDataProvider.getNews(portfoliosDataProvider.selectedPortfolio.value)
    }
        .flowOn(Dispatchers.IO)
        .cachedIn(viewModelScope)
        .asLiveData()

    val isDollarState = MutableLiveData(false)


    fun updateStocks() {
        // A coroutine is needed because emit suspends until the collectors receive the signal.
        viewModelScope.launch {
            updateChannel.emit(Unit)
        }
    }


    suspend fun removeStock(ticker: String) : Boolean {
        val result = portfolioDetailDataProvider.removeStock(portfoliosDataProvider.selectedPortfolio.value,ticker)
        // A refresh is requested only when the provider reports success.
        if (result) {
            updateStocks()
        }
        return result
    }

    suspend fun changePortfolioShares(ticker: String, oldSharesAmount: Int, newSharesAmount : Int  ) : Boolean {
        val selectedPortfolio = portfoliosDataProvider.selectedPortfolio.value

        val result = portfolioDetailDataProvider.changePortfolioHoldings(selectedPortfolio,ticker,oldSharesAmount, newSharesAmount)
        if (result) {
            updateStocks()
        }
        return result
    }

    suspend fun changePortfolioCashValue(newCashValue : Double ) : Boolean {

        // Uses the last emitted balance, or 0.0 if no balance has arrived yet.
        val oldValue = overallBalance.value?.cashValue ?: 0.0

        val portfolioId = portfolioId.value
        val result = portfolioDetailDataProvider.changeCashValue(portfolioId, newCashValue, oldValue)
        if (result) {
            (overallBalance as MutableLiveData<OverallBalanceEntity?>).apply {
                value = value?.copy(cashValue = newCashValue)
            }
            updateStocks()
        }
        return result
    }

    fun toggleIsDollarState() {
        // The !! relies on the value starting as false and never being set to null.
        isDollarState.postValue(!(isDollarState.value!!))
        Log.d(TAG, "toggleIsDollarState: isDollarStata? = ${isDollarState.value}")
    }

    override fun onCleared() {
        // Removes the forever observer added in init, which would otherwise outlive the view
        // model.
        portfoliosLiveData.removeObserver(portfoliosObserver)
        eventsTicker.cancel()
        super.onCleared()
    }
}
