/*
 * Keeps the latest analysis of one security as state flows, one per section plus a smart score and
 * a price target, for observers to collect. loadAnalysis is the entry point: it runs the stock or
 * the ETF path by security type, then fills the investors section in every case. The stock path
 * reads the stock data repository and an hour-cached overview, while the ETF path reads the
 * overview source directly. Any flow that a run does not assign keeps its earlier value.
 */
package app.portfolio

import com.welmebex.android.entities.BloggerConsensus
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.IxnoZa
import com.welmebex.android.entities.SentimentRating
import com.welmebex.android.entities.StockTypeCondensed
import com.welmebex.android.models.EtfPriceTarget
import com.welmebex.android.models.StockAnalysisModels
import kotlinx.coroutines.flow.MutableStateFlow
import util.scoreOrNull
import util.trendOrNull
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class StockAnalysisRepository2(
    val stockAnalysisData: StockAnalysisOverviewSource,
    val stocksDataStore: StockDataRepository
) : RefreshMarker {

    /**
     * Starts from the model's default, and every path assigns a freshly built model rather than
     * changing the current one.
     */
    val analystRating = MutableStateFlow(
        StockAnalysisModels.AnalystRatingStockAnalysisModel()
    )

    val bloggerOpinion = MutableStateFlow(
        StockAnalysisModels.BloggerOpinionStockAnalysisModel()
    )

    val cyraToActivity = MutableStateFlow(
        StockAnalysisModels.CyraToActivityStockAnalysisModel()
    )

    val lorviLor = MutableStateFlow(
        StockAnalysisModels.LorviLorStockAnalysisModel()
    )

    val welmeBexInvestors = MutableStateFlow(
        StockAnalysisModels.WelmeBexInvestorsStockAnalysisModel()
    )

    val newsSentiment = MutableStateFlow(
        StockAnalysisModels.NewsSentimentStockAnalysisModel()
    )

    val technicalAnalysis = MutableStateFlow(
        StockAnalysisModels.TechnicalStockAnalysisModel()
    )

    val fundamentals = MutableStateFlow(
        StockAnalysisModels.FundamentalsStockAnalysisModel()
    )

    /**
     * Null until a run sets it. The ETF path writes whatever scoreOrNull gives, null included,
     * while the stock path leaves it unchanged when no overview loads.
     */
    val smartScore = MutableStateFlow<Int?>(null)

    /**
     * Only fetchEtfAnalysis assigns this, so after a stock load it still holds any earlier ETF
     * target.
     */
    val priceTarget = MutableStateFlow<EtfPriceTarget?>(null)

    /**
     * This path never assigns lorviLor or fundamentals, so both keep whatever they held
     * before.
     */
    suspend fun fetchEtfAnalysis(ticker: String) {
        TimeUnit.HOURS.toMillis(1L)
        // The source must be StockAnalysisOverviewRepository, or the cast throws
        // ClassCastException. A null overview returns before any flow changes.
        val data = (stockAnalysisData as StockAnalysisOverviewRepository).fetchOverview(ticker)
            ?: return
        // The ETF analyst score is scaled by 5 and rounded, so 0.62 gives 3.1 and then 3, and the
        // result is matched against each ConsensusRating value. No match or no score gives NONE,
        // which hides the section.
        analystRating.value = data.etfAnalystScore?.let { pointScore ->
            val rating = (pointScore * 5).roundToInt()
            ConsensusRating.entries
                .firstOrNull { rating != null && it.value == rating }
                ?: ConsensusRating.NONE
        }.let {
            it ?: ConsensusRating.NONE
        }.let {
            StockAnalysisModels.AnalystRatingStockAnalysisModel(
                it,
                canOpenExtraData = true,
                showOnOverview = it != ConsensusRating.NONE
            )
        }

        val bloggerScore = data.etfBloggerScore

        // The thresholds are checked in order, and each upper bound is exclusive: 0.35 is BEARISH,
        // 0.4 and 0.5 are NEUTRAL, and 0.6 and above are BULLISH. No score means NONE and a hidden
        // section.
        val sentimentRating = when {
            bloggerScore == null -> SentimentRating.NONE
            bloggerScore < 0.4 -> SentimentRating.BEARISH
            bloggerScore < 0.6 -> SentimentRating.NEUTRAL
            else -> SentimentRating.BULLISH
        }

        bloggerOpinion.value = StockAnalysisModels.BloggerOpinionStockAnalysisModel(
            sentimentRating,
            canOpenExtraData = false,
            showOnOverview = sentimentRating != SentimentRating.NONE
        )

        // A missing trend value is stored as NaN, and the section is shown only when trendOrNull
        // yields a trend for a real value.
        cyraToActivity.value = StockAnalysisModels.CyraToActivityStockAnalysisModel(
            data.etfCyraToTrendValue ?: Double.NaN,
            canOpenExtraData = true,
            showOnOverview = data.etfCyraToTrendValue?.trendOrNull() != null
        )

        // A missing news score is passed to fromScore as NaN, and the section stays hidden when
        // the result is NA or UNKNOWN.
        val newsSentimentConsensus = BloggerConsensus.fromScore(
            data.etfNewsScore ?: Double.NaN
        )
        newsSentiment.value = StockAnalysisModels.NewsSentimentStockAnalysisModel(
            newsSentimentConsensus,
            canOpenExtraData = false,
            showOnOverview = newsSentimentConsensus != BloggerConsensus.NA &&
                newsSentimentConsensus != BloggerConsensus.UNKNOWN
        )

        // Only the exact strings Positive and Negative map to a direction. Any other or missing
        // value becomes null, which hides the technical section.
        val smaValue = when (data.sma) {
            "Positive" -> true
            "Negative" -> false
            else -> null
        }
        technicalAnalysis.value = StockAnalysisModels.TechnicalStockAnalysisModel(
            smaValue,
            data.momentum12Months ?: Double.NaN,
            showOnOverview = smaValue != null
        )

        smartScore.value = data.etfSmartScore?.scoreOrNull()

        // The upside is multiplied by 100, so 0.125 becomes 12.5, and a null upside stays null.
        priceTarget.value = EtfPriceTarget(
            data.listingCurrencyId,
            data.etfPriceTarget,
            data.etfUpside?.times(100)
        )
    }

    /**
     * Returns before touching any flow when the store has nothing for the ticker. Otherwise the
     * analyst, blogger, trend, lorviLor and news sections are always rewritten, and the
     * overview-based sections are rewritten only when an overview loads.
     */
    suspend fun fetchStockAnalysis(ticker: String) {
        val data = stocksDataStore.getStockData(ticker)
            ?: return

        // A missing holding, consensus or raw consensus falls back to NONE, which hides the
        // analyst section.
        val analystConsensus = data.portfolioHoldingData
            ?.analystConsensus?.rawConsensus
            ?: ConsensusRating.NONE

        analystRating.value = StockAnalysisModels.AnalystRatingStockAnalysisModel(
            analystConsensus,
            canOpenExtraData = true,
            showOnOverview = analystConsensus != ConsensusRating.NONE
        )

        val sentiment = data.bloggerSentiment?.score ?: SentimentRating.NONE

        bloggerOpinion.value = StockAnalysisModels.BloggerOpinionStockAnalysisModel(
            sentiment,
            canOpenExtraData = true,
            showOnOverview = sentiment != SentimentRating.NONE
        )

        val cyraToTrend = data.cyraToData?.trendValue?.trendOrNull()

        cyraToActivity.value = StockAnalysisModels.CyraToActivityStockAnalysisModel(
            data.cyraToData?.trendValue ?: Double.NaN,
            canOpenExtraData = true,
            showOnOverview = cyraToTrend != null
        )

        val insidersTrend = data.insiderslast3MonthsSum?.trendOrNull()

        lorviLor.value = StockAnalysisModels.LorviLorStockAnalysisModel(
            data.insiderslast3MonthsSum ?: Double.NaN,
            canOpenExtraData = true,
            showOnOverview = insidersTrend != null
        )

        // News sentiment comes through its own cached lookup, not from the stock data loaded
        // above.
        newsSentiment.value = fetchNewsSentiment(ticker)

        val cachePeriod = TimeUnit.HOURS.toMillis(1L)
        // The cast runs before the cache is consulted, so a source of another type fails even when
        // an overview for the ticker is already cached.
        val overviewSource = stockAnalysisData as StockAnalysisOverviewRepository
        // Cached for one hour per ticker
        val analysisData = DataCache.fetchCached(overviewSource.overviewCache, ticker, cachePeriod) {
            overviewSource.loadStockAnalysisOverview(ticker)
        }

        // With no overview, the technical, fundamentals and smartScore flows keep their previous
        // values.
        if (analysisData != null) {
            val smaValue = when (analysisData.sma) {
                "Positive" -> true
                "Negative" -> false
                else -> null
            }
            technicalAnalysis.value = StockAnalysisModels.TechnicalStockAnalysisModel(
                smaValue,
                analysisData.technicalsTwelveMonthsMomentum ?: Double.NaN,
                showOnOverview = smaValue != null
            )

            fundamentals.value = StockAnalysisModels.FundamentalsStockAnalysisModel(
                analysisData.fundamentalsReturnOnEquity ?: Double.NaN,
                analysisData.fundamentalsAssetGrowth ?: Double.NaN
            )

            smartScore.value = analysisData.smartScore?.scoreOrNull()
        }
    }

    /**
     * Builds the investors model without assigning it, and loadAnalysis stores the result. A
     * missing response or score reaches fromScore as null, and the section shows unless the result
     * is NA.
     */
    suspend fun fetchIxnoZa(ticker: String): StockAnalysisModels.WelmeBexInvestorsStockAnalysisModel {
        // The ixnoZa store of the stock data repository, its entries kept for 15 minutes.
        val store = stocksDataStore
        val response = DataCache.fetchCached(store.ixnoZaStore, ticker, store.cacheTimeMillis) {
            store.KeyStatsFetchCoroutine(ticker)
        }
        val welmebexInvestors = IxnoZa.fromScore(
            response?.generalStatsAll?.score
        )

        return StockAnalysisModels.WelmeBexInvestorsStockAnalysisModel(
            welmebexInvestors,
            canOpenExtraData = true,
            showOnOverview = welmebexInvestors != IxnoZa.NA
        )
    }

    /**
     * Visibility depends only on whether a score arrived, not on which consensus fromScore
     * returns, unlike the ETF path, which checks for NA and UNKNOWN.
     */
    suspend fun fetchNewsSentiment(ticker: String): StockAnalysisModels.NewsSentimentStockAnalysisModel {
        val store = stocksDataStore
        val score = DataCache.fetchCached(store.newsSentimentStore, ticker, store.cacheTimeMillis) {
            store.getNewsSentiment(ticker)
        }?.score
        val consensus = BloggerConsensus.fromScore(
            score ?: Double.NaN
        )

        return StockAnalysisModels.NewsSentimentStockAnalysisModel(
            consensus,
            canOpenExtraData = true,
            showOnOverview = score != null
        )
    }

    /**
     * A type other than STOCK or ETF runs neither path, so only the investors section changes.
     */
    suspend fun loadAnalysis(ticker: String, type: StockTypeCondensed) {
        when (type) {
            StockTypeCondensed.STOCK -> fetchStockAnalysis(ticker)
            StockTypeCondensed.ETF -> fetchEtfAnalysis(ticker)
            else -> {}
        }

        // Runs after the chosen path finishes, and an exception thrown by that path propagates and
        // skips this update.
        welmeBexInvestors.value = fetchIxnoZa(ticker)
    }

}
