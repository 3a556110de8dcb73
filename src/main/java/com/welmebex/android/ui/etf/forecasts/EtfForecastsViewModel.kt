/*
 * Backs an ETF forecasts screen. It loads the ETF's analyst consensus once and serves the
 * all-analyst or top-analyst consensus to match the selected analyst group. It also builds two
 * price-target charts over about a year of price history, and maps the ETF's holdings into rows
 * with a quote and a consensus cell. Loading starts from init on viewModelScope. loadConsensus
 * fills forecastLiveData, which drives consensusLiveData, and the base class gets that mediator
 * through buildPriceLiveData. loadHoldings returns its list to the caller instead of storing it.
 */
package com.welmebex.android.ui.etf.forecasts

import garmeno.AnalystViewModelBase
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.api.WelmeBexApi
import app.api.getBodyOrReport
import app.chart.PriceTargetDataType
import app.chart.PriceTargetFactory
import app.portfolio.LimitStatusSource
import app.portfolio.StockDataRepository
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.models.AnalystConsensusCell
import com.welmebex.android.models.AnalystConsensusEntity
import com.welmebex.android.models.AnalystGroupFilterEnum
import com.welmebex.android.models.EtfForecastModel
import com.welmebex.android.models.EtfHoldingWithPotential
import com.welmebex.android.models.PriceWithChange
import java.time.LocalDate
import kotlinx.coroutines.launch
import resources.AppSettings
import screener.filters.AnalystGroupFilterStore

class EtfForecastsViewModel(
    limitProvider: LimitStatusSource,
    private val api: WelmeBexApi,
    settings: AppSettings,
    analystGroupCache: AnalystGroupFilterStore,
    private val stocksDataStore: StockDataRepository,
    savedStateHandle: SavedStateHandle,
) : AnalystViewModelBase(limitProvider, settings, analystGroupCache) {

    /**
     * Null when the saved state has no such argument, and then both loaders return without calling
     * the api.
     */
    val tickerName = savedStateHandle.get<String>("tickerName")

    /**
     * Stays unset until loadConsensus stores a model, and once set, isInitialized stops any later
     * load.
     */
    internal val forecastLiveData = MutableLiveData<EtfForecastModel?>()

    val quoteFlow = settings.isPro
    val holdingsLiveData = MutableLiveData<List<EtfHoldingWithPotential>>()

    /** Whether the ETF has holdings with a potential to show (the holdings cards show then). */
    val showInstitutionalHoldings = holdingsLiveData.map { it.isNotEmpty() }
    val priceTargetLiveData = MutableLiveData<PriceTargetDataType?>()
    val quoteLiveData = quoteFlow.asLiveData()

    init {
        viewModelScope.launch {
            loadConsensus()
        }
    }

    // Re-emits the loaded forecast's consensus whenever it or the selected analyst group changes
    private val consensusLiveData = MediatorLiveData<Any>().apply {
        // The argument is ignored: the card gets the consensus of the group now selected (all
        // analysts, or the top ones), as the stock's forecasts tab gives it.
        val onChanged: (Any?) -> Unit = { _ ->
            value = forecastLiveData.value?.let {
                if (analystGroupFilter.value == AnalystGroupFilterEnum.ALL) it.allConsensus else it.topConsensus
            }
        }
        // Both sources run the same handler, so a change to either one recomputes the value, and a
        // null forecast gives null.
        addSource(forecastLiveData) { onChanged(it) }
        addSource(analystGroupFilter) { onChanged(it) }
    }

    @Suppress("UNCHECKED_CAST")
    internal suspend fun loadConsensus() {
        val tickerName = tickerName ?: return
        // Any value set earlier ends the call here, even one built from a failed response.
        if (forecastLiveData.isInitialized) return

        val response = api.getEtfForecast(tickerName)
        // Errors are reported with this screen's name and the call's label. A failed call gives a
        // null body, and the steps below still build and store a model from the resulting null
        // fields.
        val body = response.getBodyOrReport { onResponse(screenName, it, "getEtfForecast") }

        val ratingDist = body?.analystsRatingsDistribution
        val companyName = body?.companyName
        val consensusId = body?.analystsConsensus

        val analysts = AnalystConsensusEntity.create(ratingDist, companyName, consensusId)

        val topAnalystRatingDist = body?.topAnalystsRatingsDistribution
        val topConsensusId = body?.topAnalystsConsensus
        val topAnalystsData = AnalystConsensusEntity.create(topAnalystRatingDist, body?.companyName, topConsensusId)

        val model = EtfForecastModel(analysts, topAnalystsData)
        forecastLiveData.value = model

        // With neither average target there is no chart to draw, so price history is not fetched.
        if (body?.averagePriceTarget == null && body?.topAveragePriceTarget == null) {
            return
        }

        val prices = (stocksDataStore as StockDataRepository).getPriceHistory(tickerName) ?: return

        if (prices.isNotEmpty()) {
            // First day of the current month, twelve months back. Partway through a month, the
            // chart covers that month plus the twelve before it.
            val priceTargetStartDate = LocalDate.now().withDayOfMonth(1).minusMonths(12)

            // Index of the first price at or after the start date (insertion point when not found)
            val startIndex = prices.binarySearch { compareValues(it.date?.toLocalDate(), priceTargetStartDate) }

            // binarySearch needs prices sorted by ascending date, and null dates compare lowest. A
            // miss returns minus the insertion point minus one, so -4 becomes index 3. If every
            // price is older than the start date, the sublist is empty.
            val filteredPrices =
                prices.subList(if (startIndex < 0) -startIndex - 1 else startIndex, prices.size)

            val allPriceTarget =
                PriceTargetFactory.fromEtfForecast(body, true, filteredPrices)
            // Both charts use the same filtered prices. The pair set below holds topPriceTarget
            // first and allPriceTarget second, and setting value needs the main thread, which
            // viewModelScope gives when launched from init.
            val topPriceTarget =
                PriceTargetFactory.fromEtfForecast(body, false, filteredPrices)

            (priceQuotes as MutableLiveData<Pair<PriceTargetDataType?, PriceTargetDataType?>>).value =
                Pair(topPriceTarget, allPriceTarget)
        }
    }

    suspend fun loadHoldings(limit: Int): List<EtfHoldingWithPotential> {
        val etfTicker = tickerName ?: return emptyList()

        // Only the first page is read, so limit caps how many rows come back.
        val response = api.getEtfHoldings(
            etf = etfTicker,
            page = 1,
            pageSize = limit,
            sortBy = 5,
            sortDir = null,
            refresh = null,
        )
        // A missing body or holdings list gives an empty result.
        val etfHoldings = response.getBodyOrReport { onResponse(screenName, it, "getEtfHoldings") }?.etfHoldings ?: return emptyList()

        // Holdings without a ticker are left out of the comma-separated quote request.
        val tickers = etfHoldings.mapNotNull { it?.holdingData?.holdingTicker }.joinToString(",")

        val realTimeQuotesResponse = api.getRealTimeQuotes(tickers)
        val realTimeQuoteBody = realTimeQuotesResponse.getBodyOrReport { onResponse(screenName, it, "getRealTimeQuotes") }
        // If two quotes share a ticker, associateBy keeps the last one.
        val realTimeQuotesMapped =
            realTimeQuoteBody?.quotes?.associateBy { it?.ticker }.orEmpty()

        val mapped = etfHoldings.mapNotNull { holding ->
            val stockData = holding?.holdingData
            val ticker = realTimeQuotesMapped[stockData?.holdingTicker]

            val typeId = stockData?.holdingStockTypeId
            // Holdings with no type, or with type NONE, are dropped from the result.
            if (typeId == null || typeId == StockTypeId.NONE) {
                return@mapNotNull null
            }

            // Without a ticker, the row shows CASH for the dollar position and N/A for anything
            // else.
            val symbol =
                stockData?.holdingTicker ?: if (stockData?.companyName == "U.S. Dollar") "CASH" else "N/A"
            val companyName = stockData?.companyName ?: "N/A"

            val priceWithChange = PriceWithChange.fromQuote(ticker, true)
            // A row links to a profile only when the holding is marked supported and its type has
            // a stock page.
            val isSupported =
                stockData?.isSupported == true && typeId.hasStockPage()

            val assetsData = holding?.assetsData
            val analystConsensus = assetsData?.analystConcensus
            // Missing rating counts become 0 and a missing consensus becomes NONE, so every kept
            // holding gets a cell.
            val buy = analystConsensus?.distribution?.buy?.toInt() ?: 0
            val hold = analystConsensus?.distribution?.hold?.toInt() ?: 0
            val sell = analystConsensus?.distribution?.sell?.toInt() ?: 0
            val consensusId = analystConsensus?.consensusId ?: ConsensusRating.NONE

            AnalystConsensusCell(buy, hold, sell, consensusId).let {
                EtfHoldingWithPotential(
                    ticker = symbol,
                    company = companyName,
                    quote = priceWithChange,
                    hasProfile = isSupported,
                    analystConsensus = it,
                )
            }
        }
        // The list is only returned, and holdingsLiveData is not updated here, so the caller must
        // store it.
        return mapped
    }

    /**
     * The base class takes the consensus mediator as its price live data.
     */
    override fun buildPriceLiveData(): MediatorLiveData<Any> = consensusLiveData
}
