/*
 * Carries one stock, either as a held position or as a quoted ticker, in a single immutable value
 * that Moshi can read from JSON through its generated adapter. A secondary constructor builds the
 * same value from a joined database row. It takes holding figures from the position part and quote
 * and rating figures from the stock part. The country is worked out from the ticker whenever an
 * instance is made. Companion helpers read a real-time quote item to decide which extended-hours
 * data applies and which market state to show.
 */
package com.welmebex.android.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.MarketCap
import com.welmebex.android.entities.Sector
import com.welmebex.android.entities.SentimentRating
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.network.responses.RealTimeQuoteResponse
import com.welmebex.android.room.FullStockEntity
import java.time.LocalDateTime

/**
 * Only tickerName, companyName and currencyType are both non-null and without a default. Sector,
 * stockType and assetId are nullable but have no default, so callers must still pass them. The
 * exchangeRate defaults to 1.0, and each analyst cell defaults to a new empty AnalystCoveringCell.
 */
@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class StockModel (
    val tickerName: String,
    val companyName : String,
    val currencyType : CurrencyType,
    val sector: Sector?,
    val numOfShares : Double? = null,
    val purchasePrice : Double? = null,
    val holdingValue : Double? = null,
    val percentOfPortfolio : Double? = null,
    val purchaseDate : LocalDateTime? = null,
    val price : Double? = null,
    val openPrice: Double? = null,
    val changePercent : Double? = null,
    val changeInPrice : Double? = null,
    val marketActivityState: MarketActivity? = null,
    val prePostMarketPrice: Double? = null,
    val prePostMarketChangePercent: Double? = null,
    val analystConsensusBuy : Int? = null,
    val analystConsensusHold : Int? = null,
    val analystConsensusSell : Int? = null,
    val consensusRating: ConsensusRating? = null,
    val analystTargetPrice: Double? = null,
    val analystTargetPriceChangePercent: Double? = null,
    val totalBloggerOpinions : Int? = null,
    val bloggerSentiment: SentimentRating? = null,
    val dailyHigh : Double? = null,
    val dailyLow : Double? = null,
    val yearHigh : Double? = null,
    val yearLow : Double? = null,
    val marketCap: Double? = null,
    val marketCapType : MarketCap? = null,
    val volume: Double? = null,
    val stockType: StockTypeId?,
    val exchangeRate: Double = 1.0,
    val smartScore: Int? = null,
    val assetId: Int?,
    val note: String? = null,
    val transactionsCount: Int? = null,
    val portfolioId: Int? = null,
    val hfSignal: Double? = null,
    val insiderSignal: Double? = null,
    val bestTargetPrice: Double? = null,
    val bestTargetPriceChangePercent: Double? = null,
    val exDivDate: LocalDateTime? = null,
    val nextEarningsDate: LocalDateTime? = null,
    val reportedEps: Double? = null,
    val epsCurrency: CurrencyType? = null,
    val beta: Double? = null,
    val peRatio: Double? = null,
    val return1Y: Double? = null,
    val returnYtd: Double? = null,
    val return1Month: Double? = null,
    val analystAccurateCell: AnalystCoveringCell = AnalystCoveringCell(),
    val analystProfitableCell: AnalystCoveringCell = AnalystCoveringCell(),
    val userDefinedPrice: Double? = null
) {
    // Declared in the class body rather than the primary constructor, so copy recomputes it from
    // the new ticker. It also takes no part in equals, hashCode, toString or the componentN
    // functions.
    val country : Country = getCountryFromTicker(tickerName)

    /**
     * A position read back from the local portfolio database: the holding's figures from its
     * position row, the quote and ratings from the stock's data row (a missing row leaves them null).
     */
    constructor(entity: FullStockEntity) : this(
        tickerName = entity.globalStock?.tickerName ?: entity.positionStock?.ticker ?: "",
        companyName = entity.globalStock?.companyName ?: "",
        currencyType = entity.globalStock?.currencyType ?: CurrencyType.USD,
        sector = entity.globalStock?.sector,
        numOfShares = entity.positionStock?.numOfShares,
        purchasePrice = entity.positionStock?.purchasePrice,
        holdingValue = entity.positionStock?.holdingValue,
        percentOfPortfolio = entity.positionStock?.percentOfPortfolio,
        purchaseDate = entity.positionStock?.purchaseDate,
        price = entity.globalStock?.price,
        changePercent = entity.globalStock?.changePercent,
        changeInPrice = entity.globalStock?.changeInPrice,
        analystConsensusBuy = entity.globalStock?.analystConsensusBuy,
        analystConsensusHold = entity.globalStock?.analystConsensusHold,
        analystConsensusSell = entity.globalStock?.analystConsensusSell,
        consensusRating = entity.globalStock?.consensusRating,
        analystTargetPrice = entity.globalStock?.analystTargetPrice,
        analystTargetPriceChangePercent = entity.globalStock?.analystTargetPriceChange,
        totalBloggerOpinions = entity.globalStock?.totalBloggerOpinions,
        bloggerSentiment = entity.globalStock?.bloggerSentiment,
        dailyHigh = entity.globalStock?.dailyHigh,
        dailyLow = entity.globalStock?.dailyLow,
        yearHigh = entity.globalStock?.yearHigh,
        yearLow = entity.globalStock?.yearLow,
        marketCap = entity.globalStock?.marketCap,
        volume = entity.globalStock?.volume,
        stockType = entity.positionStock?.stockTypeId ?: entity.globalStock?.stockTypeId,
        exchangeRate = entity.globalStock?.exchangeRate ?: 1.0,
        assetId = null,
        portfolioId = entity.positionStock?.portfolioId
    )

    // Helpers that read a quote item on their own, without needing a StockModel instance.
    companion object {
            // Pre/post market data applies during extended hours, or when all market flags are explicitly false
            fun RealTimeQuoteResponse.RealTimeQuoteResponseItem.selectPrePostMarket() : RealTimeQuoteResponse.RealTimeQuoteResponseItem.AfterHoursPreMarket? {
                // Because && binds tighter than ||, the last three checks form one clause that
                // needs every flag to be explicitly false, not null. For example, with
                // isMarketOpen false and both other flags null, the result is null.
                return if (isPreMarketTime == true || isAfterMarket == true || isAfterMarket == false && isPreMarketTime == false && isMarketOpen == false)
                    prePostMarket
                else
                    null

            }

        // Branches are tried in order and the first match wins, so pre-market outranks
        // after-market. Both flags true with prePostMarket present gives PRE.
        fun resolveMarketActivity(item : RealTimeQuoteResponse.RealTimeQuoteResponseItem?) : MarketActivity {
            return when {
                // A missing quote item counts as a closed market.
                item == null -> MarketActivity.CLOSED
                item.isPreMarketTime == true && item.prePostMarket != null -> MarketActivity.PRE
                item.isAfterMarket == true && item.prePostMarket != null -> MarketActivity.POST
                // Here != true treats null like false, so this branch catches items whose flags
                // are all null or false but which still carry prePostMarket. Such items are
                // reported as POST.
                item.isPreMarketTime != true && item.isAfterMarket != true && item.isMarketOpen != true && item.prePostMarket != null -> MarketActivity.POST
                // Reached only when no extended-hours data applies, and a null isMarketOpen counts
                // as closed. OPEN needs isMarketOpen true and no earlier match. So an open market
                // with isAfterMarket true and prePostMarket present still shows POST.
                item.isMarketOpen != true -> MarketActivity.CLOSED
                else -> MarketActivity.OPEN
            }
        }
    }

}
