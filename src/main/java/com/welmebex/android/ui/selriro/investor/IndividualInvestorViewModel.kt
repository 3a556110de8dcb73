package com.welmebex.android.ui.selriro.investor

import analytics.AnalyticsTracker
import android.graphics.drawable.Drawable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.api.WelmeBexApi
import app.api.getBodyOrReport
import app.chart2.SelriRoViewModel
import app.portfolio.ExpertsProvider
import app.portfolio.PortfoliosProvider
import app.portfolio.StockDataRepository
import app.portfolio.StockMarker
import app.selriro.investor.InvestorActionLambda
import app.selriro.investor.updateBioCoroutine
import com.welmebex.android.R
import com.welmebex.android.entities.AssetTransactionType
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.entities.TransactionType
import com.welmebex.android.models.ExpertEntryData
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.ExpertPerformanceTable
import com.welmebex.android.models.BestTrade
import com.welmebex.android.models.Gains
import com.welmebex.android.models.IndividualPortfolioRemainingData
import com.welmebex.android.models.MonthGainData
import com.welmebex.android.models.MyProfileModel
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.models.SelriRoModel
import com.welmebex.android.models.TickerOnExpertChart
import com.welmebex.android.network.responses.portfolio2.NewPortfolioHoldingsResponse
import com.welmebex.android.network.responses.portfolio2.PublicPortfolioResponse
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import com.welmebex.android.models.FollowExpertEvent
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import resources.AppSettings
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.label.Formatters
import app.label.ResourceText
import app.label.StringText
import app.selriro.investor.SortingComparator
import com.welmebex.android.entities.Sector
import com.welmebex.android.models.EasyTicker
import com.welmebex.android.models.InvestorHoldingsRow
import com.welmebex.android.models.InvestorRecentActivityRow
import com.welmebex.android.models.Sorting
import com.welmebex.android.ui.compose.CellType
import com.welmebex.android.ui.compose.NumSign
import com.welmebex.android.ui.formatAmountOrNull
import filters2.ConsensusTableModel
import filters2.HeaderRow
import filters2.PriceTableModel
import filters2.PriceTargetModel
import filters2.SectorTableModel
import filters2.SimpleTableModel
import filters2.TickerTableModel
import filters2.ValueTableModel
import filters2.createSymbolColumn
import resources.ResourceAccess

/**
 * An individual investor's profile: the investor the navigation hands in ("investorPerformance"),
 * their public portfolio as the server gives it (holdings, performance, bio), the bio its owner
 * edits, and the chart of a held stock with the investor's trades on it.
 */
class IndividualInvestorViewModel(
    api: WelmeBexApi,
    settingsRepository: AppSettings,
    val portfolioRepository: PortfoliosProvider,
    expertsProvider: ExpertsProvider,
    dataStore: StockDataRepository,
    val stockMarker: StockMarker,
    val resourceProvider: ResourceAccess,
    analytics: AnalyticsTracker,
    savedStateHandle: SavedStateHandle
) : SelriRoViewModel(
    api,
    expertsProvider,
    settingsRepository,
    dataStore,
    analytics,
    SelriRoModel.fromParcel(savedStateHandle.get<ExpertParcel>("investorPerformance")!!)
) {

    val tag = IndividualInvestorViewModel::class.simpleName ?: "Unspecified"

    val investorInfo: ExpertParcel = savedStateHandle.get<ExpertParcel>("investorPerformance")!!

    val investorName: String get() = selriRo.value.name

    /** The plan tab the profile's locked content opens: the top experts. */
    val planFeatureTab = PlanFeatureTab.EXPERTS

    val isLoggedIn: Boolean get() = !settingsRepository.isGuest()

    /** Whether the signed-in user looks at their own public portfolio. */
    val isMyProfile: Boolean
        get() = settingsRepository.userProfile.value?.userUId?.let { it == investorInfo.uid } == true

    val publicPortfolio = MutableStateFlow<PublicPortfolioResponse?>(null)

    val performanceFlow = MutableStateFlow<ExpertPerformanceTable.AnalystBloggerPerformance?>(null)

    /** The portfolio's best trade, gains, allocations and monthly returns, once loaded. */
    val remainingDataFlow = MutableStateFlow<IndividualPortfolioRemainingData?>(null)

    /** What the profile's body shows: nothing until the public portfolio has loaded. */
    sealed interface State {
        object Loading : State

        /**
         * The loaded profile: the held positions, the best trade and gains, the allocations and
         * the monthly returns (once the screen collects the metrics), and the bio as saved.
         */
        data class Data(
            val portfolio: Portfolio?,
            val apiData: ApiData?,
            val allocations: IndividualPortfolioRemainingData?,
            val bio: String?
        ) : State

        data class Portfolio(val holdings: List<NewPortfolioHoldingsResponse.Holding>?) {
            val hasPortfolio: Boolean get() = !holdings.isNullOrEmpty()
        }

        data class ApiData(val portfolioPerformance: PortfolioPerformance?, val gains: Gains?)

        data class PortfolioPerformance(val bestTrade: BestTrade?)
    }

    /** The bio as saved; bioField is the text being edited. */
    val userBio = mutableStateOf("")
    val bioField = mutableStateOf("")

    val uiState: StateFlow<State> = combine(publicPortfolio, remainingDataFlow, snapshotFlow { userBio.value }) { response, remaining, bio ->
        if (response == null) State.Loading
        else State.Data(
            State.Portfolio(response.portfolioData?.holdings),
            remaining?.let { State.ApiData(State.PortfolioPerformance(it.bestTrade), it.gains) },
            remaining,
            bio
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), State.Loading)

    /** The measured-performance lines (the portfolio's and the benchmarks' monthly returns). */
    fun getPerformance(): List<MonthGainData>? = remainingDataFlow.value?.graphDataList

    /** The holdings table's sort: a column of holdingsColumns and its direction. */
    val holdingsHeaderFlow = MutableStateFlow(Sorting(1))

    /** The recent activity table's sort: a column of activityColumns and its direction. */
    val activityHeaderFlow = MutableStateFlow(Sorting(2))

    private val holdingRows = MutableStateFlow<List<InvestorHoldingsRow>?>(null)

    private val activityRows = MutableStateFlow<List<InvestorRecentActivityRow>?>(null)

    /** The portfolio's holdings, sorted as the holdings header shows. */
    val holdingsFlow: StateFlow<List<InvestorHoldingsRow>?> = combine(holdingRows, holdingsHeaderFlow) { rows, sorting ->
        rows?.sortedWith(SortingComparator(sorting, if (sorting.isDescending) 3 else 2))
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /** The recently traded assets, sorted as the activity header shows. */
    val activityFlow: StateFlow<List<InvestorRecentActivityRow>?> = combine(activityRows, activityHeaderFlow) { rows, sorting ->
        rows?.sortedWith(SortingComparator(sorting, if (sorting.isDescending) 1 else 0))
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /** A header click: the sorted column turns its direction, another column sorts descending. */
    fun selectSorting(state: MutableStateFlow<Sorting>, column: Int) {
        val current = state.value
        state.value = if (current.columnIndex == column) current.copy(isDescending = !current.isDescending)
        else Sorting(column, prevIndex = current.columnIndex)
    }

    /** Whether the owner is editing the bio; the profile section's action starts it. */
    val isEditingBio = mutableStateOf(false)

    /** String resources of failed actions, shown as toasts by the screen. */
    val errorChannel = Channel<Int>(Channel.BUFFERED)
    val toastFlow = errorChannel.receiveAsFlow()

    // The trade markers' icons per transaction type, read on first use.
    private val markerIcons: Map<AssetTransactionType?, Drawable> by lazy {
        @Suppress("UNCHECKED_CAST")
        InvestorActionLambda(this, 0).invoke() as Map<AssetTransactionType?, Drawable>
    }

    fun onActionClick() {
        bioField.value = userBio.value
        isEditingBio.value = true
    }

    fun saveBio(bio: String) {
        viewModelScope.launch { updateBioCoroutine(this@IndividualInvestorViewModel, bio) }
    }

    override suspend fun loadExperts() {
        val portfolioId = investorInfo.portfolioId ?: return
        val response = expertApi.getPublicPortfolio(portfolioId)
            .getBodyOrReport { onResponse(tag, it, "getPublicPortfolio") } ?: return
        val user = response.portfolioUserData
        selriRo.value = selriRo.value.copy(
            imageUrl = user?.userPicture?.let { MyProfileModel.buildProfilePicUrl(it) } ?: selriRo.value.imageUrl,
            name = user?.userName ?: selriRo.value.name
        )
        publicPortfolio.value = response
        val bio = user?.description.orEmpty()
        userBio.value = bio
        bioField.value = bio
        // Loaded: the screen's shimmer gives way to the profile (as the other profiles' loaders end).
        isReady.value = false
    }

    /**
     * The profile's metrics while the screen collects them: each loaded portfolio gives the
     * performance table (the ranked return and success rate in percent, as the analysts' table
     * shows them) and the remaining data (best trade, gains, allocations, monthly returns).
     */
    suspend fun collectMetrics() {
        publicPortfolio.filterNotNull().collect { response ->
            val stat = response.performanceData?.performanceSummary?.portfolioStat
            performanceFlow.value = ExpertPerformanceTable.AnalystBloggerPerformance(
                name = investorName,
                goodRecs = stat?.successfulTransactions,
                totalRecs = stat?.totalTransactions,
                averageReturn = stat?.averageReturn?.times(100),
                successRate = stat?.successRate?.times(100),
                recsAreTransactions = true
            )
            remainingDataFlow.value = IndividualPortfolioRemainingData(investorName, response)
            loadPortfolioTables(response)
        }
    }

    /**
     * The portfolio's two tables: each holding with its quote and its analysts' consensus and price
     * target, and each recently traded asset with its last action, date, count and gain.
     */
    private suspend fun loadPortfolioTables(response: PublicPortfolioResponse) {
        val holdings = response.portfolioData?.holdings.orEmpty().filter { it.ticker != null }
        val tickers = holdings.mapNotNull { it.ticker }.distinct().joinToString(",")
        val quotes = if (tickers.isEmpty()) emptyMap() else expertApi.getRealTimeQuotes(tickers)
            .getBodyOrReport { onResponse(tag, it, "getRealTimeQuotes") }?.quotes.orEmpty()
            .filter { it.ticker != null }.associateBy { it.ticker!! }
        val assets = if (tickers.isEmpty()) emptyMap() else expertApi.getAssetsByTickers(tickers)
            .getBodyOrReport { onResponse(tag, it, "getAssetsByTickers") }?.mainData.orEmpty()
            .filter { it.ticker != null }.associateBy { it.ticker!! }
        holdingRows.value = holdings.map { holding ->
            val ticker = holding.ticker!!
            val quote = quotes[ticker]
            val asset = assets[ticker]
            // The gain since the average purchase price, in percent.
            val gain = quote?.price?.let { price ->
                holding.avgExecutionPrice?.takeIf { it != 0.0 }?.let { (price / it - 1) * 100 }
            }
            InvestorHoldingsRow(
                holding.id ?: 0,
                ticker,
                TickerTableModel(ticker, holding.displayName, EasyTicker(ticker).hasProfile, null),
                ValueTableModel.forValue(holding.percentageFromPortfolio?.times(100), NumSign.NONE),
                PriceTableModel(quote),
                ValueTableModel(
                    holding.marketCap?.toDouble(),
                    holding.marketCap?.toDouble().formatAmountOrNull(quote?.currency, "-"),
                    null
                ),
                SectorTableModel(holding.sector ?: Sector.UNKNOWN),
                ConsensusTableModel(asset?.analystConsensus),
                PriceTargetModel(asset?.priceTarget, asset?.priceTargetCurrencyId, quote),
                ValueTableModel.forValue(gain, NumSign.PLUS)
            )
        }
        activityRows.value = response.performanceData?.performanceSummary?.portfolioRecentActivity
            ?.assetsSummaries.orEmpty().filterNotNull().filter { it.ticker != null }
            .map { asset ->
                val ticker = asset.ticker!!
                val action = asset.lastPortfolioAction
                InvestorRecentActivityRow(
                    asset.assetId ?: 0,
                    ticker,
                    asset.stockTypeId ?: StockTypeId.NONE,
                    TickerTableModel(ticker, asset.companyName, EasyTicker(ticker).hasProfile, null),
                    SimpleTableModel(
                        action,
                        when (action) {
                            AssetTransactionType.OpenPosition, AssetTransactionType.AddShares -> ResourceText(R.string.bought)
                            AssetTransactionType.ReduceShares, AssetTransactionType.ClosePosition -> ResourceText(R.string.sold)
                            else -> StringText("-")
                        },
                        cellType = CellType.TEXT_LEFT
                    ),
                    SimpleTableModel(
                        asset.lastTransactionDate,
                        StringText(asset.lastTransactionDate?.format(Formatters.mediumDate) ?: "-")
                    ),
                    SimpleTableModel(asset.numberOfTransactions, StringText(asset.numberOfTransactions?.toString() ?: "-")),
                    ValueTableModel.forValue(asset.gainSinceAdded?.times(100), NumSign.PLUS)
                )
            }
    }

    /**
     * The follow button's results while the screen collects them (a follow waits until its
     * result is taken): a failed follow or unfollow becomes a toast.
     */
    suspend fun collectEvents() {
        events.collect { event ->
            if (event is FollowExpertEvent.ErrorFollowing) {
                errorChannel.send(
                    if (event.triedToFollow) R.string.dialog_expert_follow_error_title
                    else R.string.dialog_expert_unfollow_error_title
                )
            }
        }
    }

    override suspend fun fetchTickerOnChart(ticker: String): TickerOnExpertChart? {
        // Only stocks the portfolio holds have a chart.
        val holding = publicPortfolio.value?.portfolioData?.holdings?.find { it.ticker == ticker } ?: return null
        val quote = expertApi.getRealTimeQuotes(ticker).getBodyOrReport { }?.quotes?.firstOrNull()
        return TickerOnExpertChart(
            ticker,
            quote?.price,
            quote?.currency,
            quote?.changePercent,
            quote?.changeAmount,
            null,
            null,
            null,
            true,
            true,
            holding.stockTypeId ?: StockTypeId.NONE
        )
    }

    override suspend fun fetchPriceHistory(ticker: String): List<ExpertEntryData>? {
        val portfolioId = investorInfo.portfolioId ?: return null
        val assetId = publicPortfolio.value?.portfolioData?.holdings?.find { it.ticker == ticker }?.id ?: return null
        val asset = expertApi.getPublicPortfolioAsset(portfolioId, assetId)
            .getBodyOrReport { onResponse(tag, it, "getPublicPortfolioAsset") } ?: return null
        // One marker a day: the buy or sell icon when all the day's trades agree, else "many".
        return asset.reportedTransactions.orEmpty().filterNotNull()
            .filter { it.date != null }
            .groupBy { it.date!!.toLocalDate() }
            .map { (_, trades) ->
                val isBuy = trades.all { it.action.isBuy() }
                val isSell = trades.all { it.action?.isBuy() == false }
                val type = if (isBuy || isSell) trades.first().action else null
                ExpertEntryData.InvestorMarkerData(
                    markerIcons[type] ?: markerIcons.getValue(null),
                    trades.first().date!!,
                    resourceProvider.getColor(
                        if (isBuy) R.color.success_green else if (isSell) R.color.warning_red else R.color.text_grey
                    ),
                    trades.groupingBy {
                        if (it.action.isBuy()) TransactionType.INFORMATIVE_BUY else TransactionType.INFORMATIVE_SELL
                    }.eachCount()
                )
            }
            .sortedBy { it.date }
    }

    private fun AssetTransactionType?.isBuy() =
        this == AssetTransactionType.OpenPosition || this == AssetTransactionType.AddShares

    companion object {
        /** The holdings table's columns, in InvestorHoldingsRow's cell order. */
        val holdingsColumns = listOf(
            HeaderRow.createSymbolColumn(),
            HeaderRow(R.string.column_percent_of_portfolio, 100.dp, TextAlign.End),
            HeaderRow(R.string.price_col_header, 110.dp, TextAlign.End),
            HeaderRow(R.string.column_market_cap, 100.dp, TextAlign.End),
            HeaderRow(R.string.column_sector, 120.dp, TextAlign.Start),
            HeaderRow(R.string.column_analyst_consensus, 130.dp, TextAlign.Start),
            HeaderRow(R.string.column_analyst_price_target, 130.dp, TextAlign.End),
            HeaderRow(R.string.column_total_gain, 100.dp, TextAlign.End),
        )

        /** The recent activity table's columns, in InvestorRecentActivityRow's cell order. */
        val activityColumns = listOf(
            HeaderRow.createSymbolColumn(),
            HeaderRow(R.string.action_col_header, 90.dp, TextAlign.Start),
            HeaderRow(R.string.transaction_date_col_header, 120.dp, TextAlign.End),
            HeaderRow(R.string.column_transactions, 100.dp, TextAlign.End),
            HeaderRow(R.string.column_total_gain, 100.dp, TextAlign.End),
        )
    }
}
