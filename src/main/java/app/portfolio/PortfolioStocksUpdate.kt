/*
 * Refreshes one portfolio's stored holdings in stages: it loads positions on the default
 * dispatcher, enriches them with position stock data, then either stores the positions alone or
 * merges screener and research data per ticker into stock entities. Every path that reaches the
 * DAO replaces the portfolio's rows, tagged with the overall currency id that came back with the
 * positions. The result is false only when the positions load returns null.
 */
package app.portfolio

import logging.AppLogger
import app.mapping2.CoveringMappers
import app.portfolio.db.PositionStockEntity
import app.portfolio.db.StockDataEntity
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.models.HoldingsRefresh
import com.welmebex.android.models.getCountryFromTicker
import com.welmebex.android.network.responses.ScreenerResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Refreshes the stocks in the specified portfolio and, unless only positions are requested, their screener data.
 */
class PortfolioStocksUpdate(
    private val service: PortfolioRepositoryImpl,
    private val portfolioId: Int,
    private val refreshType: HoldingsRefresh,
) {

    /**
     * Updates portfolio's holdings stock list, covering and price target/consensus
     */
    suspend operator fun invoke(): Boolean {
        // Resets the shared invalidated flag at the start of the run; a set(true) made while this
        // refresh is running is not undone by this call.
        service.invalidated.set(false)
        AppLogger.log( "updatePortfolioStocksAndData portfolioId = $portfolioId, updateType = $refreshType")
        // loads the positions of the portfolio
        val response = withContext(Dispatchers.Default, PortfolioStocksLoader2(portfolioId, service))

        // A null load ends the refresh with false and no DAO write; the pair's second value is the
        // currency id passed to every replace call below.
        val positions = response?.first ?: return false
        val overallCurrencyId = response.second

        // Returns before any enrichment or screener call, so an empty portfolio needs only the one
        // load.
        if (positions.isEmpty()) {
            // no positions, store an empty list
            service.dao.replacePortfolioStocks(portfolioId, emptyList(), overallCurrencyId)
            return true
        }

        // The enriched positions are built before the refresh type is checked, so the
        // positions-only path and the full path both store them.
        val positionsWithData = PortfolioRepositoryImpl.refreshPositionStocks(portfolioId, service, positions)

        // POSITIONS_ONLY writes through replacePortfolioPositions and never calls the screener;
        // every other refresh type goes on to the full merge.
        if (refreshType == HoldingsRefresh.POSITIONS_ONLY) {
            AppLogger.log("updatePortfolioStocksAndData stock positions only")
            service.dao.replacePortfolioPositions(portfolioId, positionsWithData, overallCurrencyId)
            return true
        }

        AppLogger.log("updatePortfolioStocksAndData full stocks")

        // Tickers come from the raw positions, and one combined screener request covers all of
        // them.
        val tickers = positions.map { it.ticker }
        val combinedDataList = PortfolioRepositoryImpl.combineScreenerData(service, tickers)

        // Keyed by the screener data's own ticker; if two entries share a ticker, associateBy
        // keeps the last. Example: entries for AAPL and MSFT give two keys, and a TSLA position
        // then finds nothing.
        val combinedDataMap = combinedDataList.associateBy { it.first.ticker }

        // pairs every position with its stock data, or null when no complete data was found
        val results = positionsWithData.map {
            val combinedData = combinedDataMap[it.ticker]
            val data = combinedData?.first
            val ticker = data?.ticker
            val extraData = combinedData?.second
            // Data, its ticker and the extra data must all be present; a position missing any of
            // them still stays in the list, paired with null.
            it to if (data != null && ticker != null && extraData != null) {
                buildStockData(it, data, extraData, ticker)
            } else {
                null
            }
        }
        // Every position is stored, including those paired with null stock data.
        service.dao.replacePortfolioStocks(portfolioId, results, overallCurrencyId)
        return true
    }

    private fun buildStockData(
        positions: PositionStockEntity,
        data: ScreenerResponse.Data,
        extraData: ScreenerResponse.ExtraData,
        ticker: String,
    ): StockDataEntity {

        // The country is read from the ticker string and only decides the 52-week fallback below.
        val country = ticker.getCountryFromTicker()
        val res = extraData.research
        // If the position has at least one bound, both bounds come from it, even a null one.
        // Example: low 10.0 and high null gives 10.0 and null; both null on a US ticker gives the
        // screener's range; both null elsewhere gives null.
        val low52 =
            if (positions.low52week == null && positions.high52week == null) {
                if (country == Country.US) data.low52Weeks else null
            } else {
                positions.low52week
            }
        val high52 =
            if (positions.low52week == null && positions.high52week == null) {
                if (country == Country.US) data.high52Weeks else null
            } else {
                positions.high52week
            }

        // The company name falls back from screener to position to an empty string, and the
        // currency defaults to OTHER; gain fractions are scaled by 100, so 0.05 is stored as 5.0.
        return StockDataEntity(
            ticker = ticker,
            companyName = data.companyName ?: positions.companyName ?: "",
            currencyId = data.priceTargetCurrencyId ?: CurrencyType.OTHER,
            sector = res?.sector,
            industry = null,
            subIndustry = null,
            isAdr = null,
            buyCount = data.analystConsensus?.distribution?.buy?.toInt(),
            holdCount = data.analystConsensus?.distribution?.hold?.toInt(),
            sellCount = data.analystConsensus?.distribution?.sell?.toInt(),
            consensus = data.analystConsensus?.rawConsensus,
            priceTarget = data.priceTarget,
            bloggerSentimentSum = data.bloggerSentimentData?.bearishCount?.let {
                // The sum exists only when the bearish count is non-null, and a missing bullish
                // count adds zero. Example: bearish 3 and bullish null give 3; bearish null gives
                // null.
                it + (data.bloggerSentimentData!!.bullishCount ?: 0)
            },
            bloggerSentiment = res?.bloggerConsensus,
            weekVolume = null,
            marketCap = data.marketCap?.toDouble(),
            socialScore = null,
            stockTypeId = data.stockTypeId ?: positions.stockTypeId,
            etfId = null,
            welmebexStars = res?.welmeBexScore,
            rawHedgeFundsScore = res?.rawHedgeFundsScore,
            rawInsiderScore = res?.rawInsiderScore,
            rawPriceTarget = res?.bestPriceTarget,
            bestCurrencyId = null,
            dividendDate = data.nextDividendDate?.exDate,
            nextEarningsAnnouncementDate = res?.upcomingEarningsDate,
            epsEstimate = data.lastReportedEps?.reportedEPS,
            epsCurrencyId = data.lastReportedEps?.epsCurrencyTypeID,
            oneMonth = res?.oneMonthGain?.times(100),
            oneYear = res?.yearlyGain?.times(100),
            oneDay = res?.ytdGain?.times(100),
            pegRatio = res?.peRatio,
            bestSuccessRateEntity = CoveringMappers.toEntity(extraData.bestAnalystCovering?.bestSucessRate),
            bestAverageReturnEntity = CoveringMappers.toEntity(extraData.bestAnalystCovering?.bestAverageReturn),

            low52 = low52,
            high52 = high52
        )
    }

}
