/*
 * Backs an insider's profile screen by extending SelriRoViewModel. It seeds that base with the
 * insider parcel from saved state, or with an empty insider model built from the saved name.
 * loadExperts fetches the insider's one-year, naive-benchmark data in one request. It then
 * publishes the header to selriRo, the performance summary to bloggerPerformance, and holdings and
 * transactions to insiderModel, whose non-null values become sections in the data LiveData. The
 * chart hooks fetchPriceHistory and fetchTickerOnChart read insiderModel, so they give empty
 * results until loadExperts has set it.
 */
package com.welmebex.android.ui.selriro.insider

import analytics.AnalyticsTracker
import android.graphics.drawable.Drawable
import androidx.lifecycle.SavedStateHandle
import app.api.WelmeBexApi
import app.api.getBodyOrReport
import com.welmebex.android.entities.BenchmarkType
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.PeriodType
import com.welmebex.android.entities.TransactionType
import com.welmebex.android.models.BestTransaction
import com.welmebex.android.models.ExpertEntryData.InsiderMarkerData
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.ExpertPerformanceTable.AnalystBloggerPerformance
import com.welmebex.android.models.SelriRoModel
import com.welmebex.android.models.InsiderModel
import com.welmebex.android.models.InsiderStockItem
import com.welmebex.android.models.InsiderTransactionItem
import com.welmebex.android.models.MyProfileModel
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.models.TickerOnExpertChart
import com.welmebex.android.models.calculateSuccessRate
import com.welmebex.android.models.getCountryFromTicker
import com.welmebex.android.ui.transactionColorRes
import app.chart2.SelriRoViewModel
import fennofen.LambdaDispatcher
import java.time.LocalDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import androidx.lifecycle.asLiveData
import app.selriro.insider.toSections
import androidx.lifecycle.viewModelScope
import com.welmebex.android.network.requests.ToggleExpertAlertsRequest
import kotlinx.coroutines.launch
import app.portfolio.ExpertsProvider
import app.portfolio.StockDataRepository
import resources.AppSettings
import resources.ResourceAccess

/**
 * The base class receives a model at construction: the "insider" parcel when present, otherwise an
 * empty INSIDER model named from "insider_name", which may itself be null.
 */
class InsiderProfileViewModel(
    savedStateHandle: SavedStateHandle,
    analytics: AnalyticsTracker,
    wrapper: ResourceAccess,
    settingsRepository: AppSettings,
    api: WelmeBexApi,
    expertsProvider: ExpertsProvider,
    dataStore: StockDataRepository
): SelriRoViewModel(
    api,
    expertsProvider,
    settingsRepository,
    dataStore,
    analytics,
    savedStateHandle.get<ExpertParcel>("insider")?.let {
        SelriRoModel.fromParcel(it)
    } ?: SelriRoModel.createEmpty(ExpertType.INSIDER, savedStateHandle.get<String>("insider_name"))
) {

    // Assigned in the init block from the constructor's wrapper; fetchPriceHistory reads it to
    // resolve marker colours.
    val resourceWrapper: ResourceAccess


    val className = InsiderProfileViewModel::class.simpleName ?: "Unspecified"

    // Holds a default, empty performance until loadExperts replaces it with the insider's yearly
    // figures.
    val bloggerPerformance = MutableStateFlow(
        AnalystBloggerPerformance())

    // Stays null until loadExperts finishes, so data emits nothing before then.
    val insiderModel = MutableStateFlow<InsiderModel?>(null)

    /** The profile body's cards, once the insider's data has loaded. */
    val data = insiderModel.filterNotNull().map { it.toSections() }.asLiveData()

    /** The plan tab the profile's locked content (the insiders' hot stocks) opens. */
    val planFeatureTab = PlanFeatureTab.HOT_STOCKS

    // Built on the first marker request and reused afterwards; each informative transaction type
    // must have an entry, or the !! lookup below throws.
    private val markerIcons: Lazy<Map<TransactionType, Drawable>> = lazy {
        @Suppress("UNCHECKED_CAST")
        LambdaDispatcher(this, 2).buildIconMap() as Map<TransactionType, Drawable>
    }

    // Returns chart markers rather than prices: only INFORMATIVE_BUY and INFORMATIVE_SELL
    // transactions for the ticker, undated ones dropped, oldest first. It returns an empty list
    // while insiderModel is null.
    override suspend fun fetchPriceHistory(ticker: String): List<InsiderMarkerData> {
        return insiderModel.value?.fullTransactions?.filter { t ->
            t.ticker == ticker && t.transactionType.let { type ->
                type == TransactionType.INFORMATIVE_BUY || type == TransactionType.INFORMATIVE_SELL
            }
        }
                ?.mapNotNull { data ->
                    val date = data.date ?: return@mapNotNull null
                    val type = data.transactionType
                    InsiderMarkerData(
                            markerIcons.value[type]!!,
                            date,
                            resourceWrapper.getColor(transactionColorRes(type)),
                            type
                    )
                }
                ?.sortedBy { it.date } ?: listOf()
    }

    override suspend fun fetchTickerOnChart(ticker: String): TickerOnExpertChart? {
        // Returns null without any network call when the model hasn't loaded or the insider holds
        // no stock with this ticker.
        val tickerData = insiderModel.value?.stocks?.find { it.ticker == ticker } ?: return null

        // The error callback is empty, so a failed request or empty quote list only leaves the
        // price fields null.
        val quote = expertApi.getRealTimeQuotes(ticker).getBodyOrReport { }?.quotes?.firstOrNull()

        return TickerOnExpertChart(
            ticker,
            quote?.price,
            quote?.currency,
            quote?.changePercent,
            quote?.changeAmount,
            tickerData.performance?.avgReturn,
            tickerData.performance?.successCount,
            tickerData.performance?.totalCount,
            tickerData.isTraded,
            tickerData.isTradedWithProfile,
            tickerData.stockType
        )
    }

    override suspend fun loadExperts() {
        // The request key is the initial model's name with each space replaced by a hyphen, e.g.
        // "a b c" becomes "a-b-c".
        val ticker = initialModel.name.replace(' ', '-')
        val response = expertApi.getInsiderData(ticker, BenchmarkType.NAIVE.value, PeriodType.YEAR.value)
            .getBodyOrReport { onResponse(logTag, it, "getInsiderData") }

        // Only the NAIVE/YEAR entry feeds stars, rank and the performance card; any other entries
        // are ignored.
        val yearPerformance = response?.performance?.firstOrNull {
            it.portfolioBenchmarkId == BenchmarkType.NAIVE && it.portfolioPeriodId == PeriodType.YEAR
        }

        // The stock the insider's own company trades as, used to decide whether the header links
        // to a stock profile.
        val tickerStock = response?.stocks?.find { it?.ticker == response.info?.ticker }


        // Missing name, company and position fall back to "N/A". The link flag is true only if
        // that stock exists, is actively traded and its country has profiles.
        val profile = SelriRoModel(
                response?.info?.uid,
                null,
                MyProfileModel.buildProfilePicUrl(response?.info?.pictureUrl),
                response?.info?.insiderName ?: "N/A",
                response?.info?.company ?: "N/A",
                ExpertType.INSIDER,
                yearPerformance?.stars,
                null,
                yearPerformance?.globalRank,
                response?.info?.totalInsiders,
                yearPerformance?.globalRank,
                yearPerformance?.totalRanked,
                response?.info?.ticker,
                tickerStock != null && tickerStock.isActivelyTraded == true && getCountryFromTicker(tickerStock.ticker).hasProfile,
                response?.info?.position ?: "N/A"
        )
        selriRo.value = profile

        // averageProfit is a fraction scaled to percent, so 0.12 becomes 12.
        bloggerPerformance.value = if (yearPerformance != null) {
            AnalystBloggerPerformance(
                name = profile.name,
                    goodRecs = yearPerformance.goodRatings,
                    totalRecs = yearPerformance.totalRatings,
                    averageReturn = yearPerformance.averageProfit?.let { it * 100 },
                    successRate = calculateSuccessRate(yearPerformance.goodRatings, yearPerformance.totalRatings),
                    recsAreTransactions = true
            )
        } else {
            AnalystBloggerPerformance(
                profile.name,
                recsAreTransactions = true
            )
        }

        val best = response?.transactions?.maxByOrNull {
            // Transactions without a return value are ranked below all others; the result is
            // null when there are no transactions.
            it.returnValue ?: Double.NEGATIVE_INFINITY
        }

        // Null entries are dropped. Stocks with more counted transactions come first, and a null
        // totalCount sorts last: counts 3, null, 7 order as 7, 3, null.
        val stocks = response?.stocks?.filterNotNull()?.map {
            InsiderStockItem(it)
        }?.sortedByDescending { it.performance?.totalCount } ?: listOf()

        // One row per stock, carrying that ticker's most recent transaction. Undated transactions
        // rank as LocalDateTime.MIN, so any dated one wins, and the transaction is null when the
        // ticker has none.
        val transactions = stocks.map { insiderStockItem ->
            val latest = response?.transactions?.filter {
                it.ticker == insiderStockItem.ticker
            }?.maxByOrNull { it.date ?: LocalDateTime.MIN }
            InsiderTransactionItem(latest, insiderStockItem)
        }.sortedByDescending { it.date }

        // Every transaction in a stock the insider holds, as the chart markers read them.
        val fullTransactions = response?.transactions?.mapNotNull { transaction ->
            stocks.find { it.ticker == transaction.ticker }?.let { InsiderTransactionItem(transaction, it) }
        } ?: listOf()

        // Set last, once every part is built, because this assignment is what emits data and
        // unblocks the chart hooks.
        insiderModel.value = InsiderModel(
                infoStock = stocks.find {
                    it.ticker == response?.info?.ticker
                },
                stocks = stocks,
                totalHoldings = response?.info?.totalHoldings,
                totalHoldingsCurrency = response?.info?.totalHoldingsCurrencyTypeID ?: CurrencyType.OTHER,
                bestTransaction = if (best != null) {
                    val ticker = best.ticker
                    val action = best.action

                    // A best transaction is shown only with a ticker and a real action. Its expiry
                    // is one year after its date, and its return is scaled to percent (0.25
                    // becomes 25).
                    if (ticker != null && action != null && action != TransactionType.NONE) {
                        BestTransaction(
                                ticker = ticker,
                                companyName = best.company ?: "N/A",
                                action = action,
                                transactionDate = best.date,
                                expDate = best.date?.plusYears(1),
                                rit = best.returnValue?.times(100),
                                isTradedWithProfile = stocks.find { s -> s.ticker == ticker }?.isTradedWithProfile == true
                        )
                    } else null
                } else null,
                fullTransactions = fullTransactions,
                transactions = transactions
        )

        isReady.value = false
    }

    /**
     * Turns on alerts for this insider when the user follows them with alerts off: the server
     * toggles the alerts and answers with the new state, which the followed expert keeps.
     */
    fun enableEmailAlerts(analytics: AnalyticsTracker) {
        // Matches on a non-null uid against the current header model, and stops if the insider
        // isn't followed or alerts are already on.
        val followed = expertsProvider.obviTia.value?.find { it.uid != null && it.uid == selriRo.value.uid } ?: return
        if (followed.alertsEnabled.value) return
        viewModelScope.launch {
            // The uid is non-null here because the find above required it. On failure onResponse
            // is called and the alert state stays unchanged.
            expertApi.toggleExpertAlerts(ToggleExpertAlertsRequest(followed.uid!!))
                .getBodyOrReport { onResponse(logTag, it, "toggleExpertAlerts") }
                ?.let { followed.alertsEnabled.value = it }
        }
    }

    init {
        this.resourceWrapper = wrapper
    }
}
