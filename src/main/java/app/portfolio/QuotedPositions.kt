package app.portfolio

import app.api.WelmeBexApi
import app.api.getBodyOrReport
import app.portfolio.db.PositionStockEntity
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.MarketCap
import com.welmebex.android.models.StockModel
import com.welmebex.android.network.responses.RealTimeQuoteResponse

/**
 * The positions as the portfolio screen shows them: each stored position with its latest
 * real-time quote, where the server has one (one request for all tickers). A failed request is
 * reported and the positions come without prices.
 */
suspend fun WelmeBexApi.quotePositions(
    positions: List<PositionStockEntity>,
    onError: (NetworkResponse<*, *>) -> Unit
): List<StockModel> {
    if (positions.isEmpty()) return listOf()
    val quotes = getRealTimeQuotes(positions.joinToString(",") { it.ticker })
        .getBodyOrReport { onError(it) }
        ?.quotes.orEmpty()
        .associateBy { it.ticker }
    return positions.map { it.toStockModel(quotes[it.ticker]) }
}

/**
 * A stored position with its quote: the holding value is shares × price where the position
 * stores none; the extended-hours change is the quote's pre/post-market one.
 */
fun PositionStockEntity.toStockModel(quote: RealTimeQuoteResponse.RealTimeQuoteResponseItem?): StockModel {
    val extended = quote?.let { with(StockModel) { it.selectPrePostMarket() } }
    return StockModel(
        tickerName = ticker,
        companyName = companyName ?: ticker,
        currencyType = quote?.currency ?: CurrencyType.OTHER,
        sector = null,
        numOfShares = numOfShares,
        purchasePrice = avgPurchasePrice,
        holdingValue = holdingValue ?: numOfShares?.let { it * (quote?.price ?: 0.0) },
        percentOfPortfolio = percentOfPortfolio,
        purchaseDate = addedOn,
        price = quote?.price,
        openPrice = quote?.open,
        changePercent = quote?.changePercent,
        changeInPrice = quote?.changeAmount,
        marketActivityState = StockModel.resolveMarketActivity(quote),
        prePostMarketPrice = extended?.changeAmount,
        prePostMarketChangePercent = extended?.changePercent,
        dailyHigh = quote?.high,
        dailyLow = quote?.low,
        yearHigh = high52week,
        yearLow = low52week,
        marketCap = quote?.marketCap,
        marketCapType = MarketCap.fromNumber(quote?.marketCap),
        volume = quote?.volume,
        stockType = stockTypeId,
        exchangeRate = quote?.exchangeRate ?: 1.0,
        assetId = assetId,
        note = note,
        transactionsCount = transactionsCount,
        portfolioId = portfolioId,
        beta = beta,
    )
}
