/*
 * Holds one snapshot of a stock's price, trading range, analyst, blogger, dividend, earnings and
 * return figures as an immutable value, keyed by its ticker. Only the ticker and company name are
 * required; every other field is nullable, so a figure that is absent stays null instead of
 * defaulting to zero.
 */
package app.portfolio.db

import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.Sector
import com.welmebex.android.entities.SentimentRating
import com.welmebex.android.entities.StockTypeId
import java.time.LocalDateTime

data class StockDataEntity(
    @JvmField val tickerName: String,
    @JvmField val companyName: String,
    @JvmField val currencyType: CurrencyType?,
    @JvmField val sector: Sector?,
    @JvmField val price: Double?,
    @JvmField val changePercent: Double?,
    @JvmField val changeInPrice: Double?,
    @JvmField val analystConsensusBuy: Int?,
    @JvmField val analystConsensusHold: Int?,
    @JvmField val analystConsensusSell: Int?,
    @JvmField val consensusRating: ConsensusRating?,
    @JvmField val analystTargetPrice: Double?,
    @JvmField val analystTargetPriceChange: Double?,
    @JvmField val totalBloggerOpinions: Int?,
    @JvmField val bloggerSentiment: SentimentRating?,
    @JvmField val dailyHigh: Double?,
    @JvmField val dailyLow: Double?,
    @JvmField val yearHigh: Double?,
    @JvmField val yearLow: Double?,
    @JvmField val marketCap: Double?,
    @JvmField val volume: Double?,
    @JvmField val avgVolume: Double?,
    @JvmField val stockTypeId: StockTypeId?,
    @JvmField val exchangeRate: Double?,
    @JvmField val smartScore: Int?,
    @JvmField val hfSignal: Double?,
    @JvmField val insiderSignal: Double?,
    @JvmField val bestTargetPrice: Double?,
    @JvmField val bestTargetPriceChange: Double?,
    @JvmField val exDividendDate: LocalDateTime?,
    @JvmField val nextEarningsDate: LocalDateTime?,
    @JvmField val reportedEps: Double?,
    @JvmField val epsCurrency: CurrencyType?,
    @JvmField val returnOneMonth: Double?,
    @JvmField val returnOneYear: Double?,
    @JvmField val returnYtd: Double?,
    @JvmField val peRatio: Double?,
    @JvmField val coveringSuccessRate: AnalystCoveringEntity?,
    @JvmField val coveringAverageReturn: AnalystCoveringEntity?,
)
