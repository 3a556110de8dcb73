package app.portfolio.db

import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.Sector
import com.welmebex.android.entities.SentimentRating
import com.welmebex.android.entities.StockTypeId
import java.time.LocalDateTime

/**
 * Only tickerName and companyName are required; every other field is nullable, so readers must
 * treat each metric as possibly absent. epsCurrency is a separate field from currencyType, so
 * reportedEps may carry a different currency than price. Being a data class, equality and copy
 * cover every field.
 */
data class StockDataEntity(
    val tickerName: String,
    val companyName: String,
    val currencyType: CurrencyType?,
    val sector: Sector?,
    val price: Double?,
    val changePercent: Double?,
    val changeInPrice: Double?,
    val analystConsensusBuy: Int?,
    val analystConsensusHold: Int?,
    val analystConsensusSell: Int?,
    val consensusRating: ConsensusRating?,
    val analystTargetPrice: Double?,
    val analystTargetPriceChange: Double?,
    val totalBloggerOpinions: Int?,
    val bloggerSentiment: SentimentRating?,
    val dailyHigh: Double?,
    val dailyLow: Double?,
    val yearHigh: Double?,
    val yearLow: Double?,
    val marketCap: Double?,
    val volume: Double?,
    val avgVolume: Double?,
    val stockTypeId: StockTypeId?,
    val exchangeRate: Double?,
    val smartScore: Int?,
    val hfSignal: Double?,
    val insiderSignal: Double?,
    val bestTargetPrice: Double?,
    val bestTargetPriceChange: Double?,
    val exDividendDate: LocalDateTime?,
    val nextEarningsDate: LocalDateTime?,
    val reportedEps: Double?,
    val epsCurrency: CurrencyType?,
    val returnOneMonth: Double?,
    val returnOneYear: Double?,
    val returnYtd: Double?,
    val peRatio: Double?,
    val coveringSuccessRate: AnalystCoveringEntity?,
    val coveringAverageReturn: AnalystCoveringEntity?,
)
