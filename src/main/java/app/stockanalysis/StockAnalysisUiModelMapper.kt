/*
 * Turns each kind of stock analysis model into the card model shown for it, choosing verdict text,
 * colour and a short arrow form from the model's rating or the sign or size of its numbers.
 * Rating-based and sign-based kinds become a single-verdict card. Technical and fundamentals data
 * become a two-column card that then goes through applyNaVerdicts, so a missing or NaN column
 * reads n/a in grey. Every string lookup goes through the given context, and the class at the end
 * only forwards to the top-level function.
 */
package app.stockanalysis

import android.content.Context
import com.welmebex.android.R
import com.welmebex.android.entities.BloggerConsensus
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.IxnoZa
import com.welmebex.android.entities.SentimentRating
import com.welmebex.android.models.StockAnalysisModels
import com.welmebex.android.ui.formatPercentChange
import com.welmebex.android.ui.stockdetails.StockTabsAdapter.FragTypes
import java.text.NumberFormat

/**
 * The when below has no else, so it compiles only while every subtype of StockAnalysisModels has a
 * branch; the inner whens over rating enums work the same way, so a new constant also needs its
 * own Triple.
 */
fun toUiModel(model: StockAnalysisModels, context: Context): StockTabType {

    return when (model) {
        is StockAnalysisModels.AnalystRatingStockAnalysisModel -> {
            // Each Triple here is destructured as string resource, colour resource, short arrow
            // form, in that order; the technical branch further down uses a different order.
            val (verdictTextRes, verdictColorRes, verdictShortForm) =
                when (model.consensus) {
                    ConsensusRating.STRONG_BUY ->
                        Triple(
                            R.string.strongBuy,
                            R.color.success_green40,
                            "▲"
                        )
                    // SELL shares its wording with MODERATE_SELL and BUY with MODERATE_BUY, so
                    // only the strong ratings get their own text and the 40 colour variants.
                    ConsensusRating.SELL, ConsensusRating.MODERATE_SELL ->
                        Triple(
                            R.string.moderate_sell,
                            R.color.warning_red,
                            "▼"
                        )
                    ConsensusRating.BUY, ConsensusRating.MODERATE_BUY ->
                        Triple(
                            R.string.moderate_buy,
                            R.color.success_green,
                            "▲"
                        )
                    ConsensusRating.NEUTRAL, ConsensusRating.HOLD ->
                        Triple(
                            R.string.hold,
                            R.color.text_grey,
                            "▲▼"
                        )
                    ConsensusRating.STRONG_SELL ->
                        Triple(
                            R.string.strongSell,
                            R.color.warning_red40,
                            "▼"
                        )
                    // Both no-rating values use the fallback every branch shares: n/a text, grey,
                    // and a dash as short form.
                    ConsensusRating.NONE, ConsensusRating.NA ->
                        Triple(
                            R.string.n_a,
                            R.color.text_grey,
                            "-"
                        )
                }

            // The verdict string is resolved here; the fifth argument is null in every branch
            // except the blogger one, and the last argument is the FragTypes value for this kind.
            StockAnalysisSimpleUIModel(
                model,
                context,
                R.string.analyst_rating_metric,
                context.getString(verdictTextRes),
                null,
                R.drawable.ic_analysis_analysts,
                verdictColorRes,
                verdictShortForm,
                FragTypes.ANALYST_FORECASTS
            )
        }

        is StockAnalysisModels.LorviLorStockAnalysisModel -> {
            val (verdictTextRes, verdictColorRes, verdictShortForm) =
                when {
                    // Only the sign decides the verdict: 1500 reads as bought in green, -1500 as
                    // sold in red, and exactly 0 falls to the n/a row.
                    model.insidersSharesWorthIn3Months > 0 ->
                        Triple(
                            R.string.bought_shares,
                            R.color.success_green,
                            "▲"
                        )
                    model.insidersSharesWorthIn3Months < 0 ->
                        Triple(
                            R.string.sold_shares,
                            R.color.warning_red,
                            "▼"
                        )
                    else ->
                        Triple(
                            R.string.n_a,
                            R.color.text_grey,
                            "-"
                        )
                }
            StockAnalysisSimpleUIModel(
                model,
                context,
                R.string.trend_activity_metric,
                context.getString(verdictTextRes),
                null,
                R.drawable.ic_analysis_insiders,
                verdictColorRes,
                verdictShortForm,
                FragTypes.INSIDER_ACTIVITY
            )
        }

        is StockAnalysisModels.CyraToActivityStockAnalysisModel -> {
            val (verdictTextRes, verdictColorRes, verdictShortForm) =
                when {
                    // Same sign rule applied to trendValue: positive is increased, negative is
                    // decreased, zero is n/a.
                    model.trendValue > 0 ->
                        Triple(
                            R.string.increased_arrow,
                            R.color.success_green,
                            "▲"
                        )
                    model.trendValue < 0 ->
                        Triple(
                            R.string.decreased_arrow,
                            R.color.warning_red,
                            "▼"
                        )
                    else ->
                        Triple(
                            R.string.n_a,
                            R.color.text_grey,
                            "-"
                        )
                }

            StockAnalysisSimpleUIModel(
                model,
                context,
                R.string.trend_activity_metric,
                context.getString(verdictTextRes),
                null,
                R.drawable.ic_analysis_hedge,
                verdictColorRes,
                verdictShortForm,
                FragTypes.HEDGE_FUND_ACTIVITY
            )
        }

        is StockAnalysisModels.BloggerOpinionStockAnalysisModel -> {
            // Blogger sentiment has three real levels plus two no-data values, both mapped to the
            // n/a fallback.
            val (verdictTextRes, verdictColorRes, verdictShortForm) =
                when (model.sentiment) {
                    SentimentRating.BULLISH ->
                        Triple(
                            R.string.bullish,
                            R.color.success_green,
                            "▲"
                        )
                    SentimentRating.NEUTRAL ->
                        Triple(
                            R.string.neutral,
                            R.color.text_grey,
                            "▲▼"
                        )
                    SentimentRating.BEARISH ->
                        Triple(
                            R.string.bearish,
                            R.color.warning_red,
                            "▼"
                        )
                    SentimentRating.NA, SentimentRating.NONE ->
                        Triple(
                            R.string.n_a,
                            R.color.text_grey,
                            "-"
                        )
                }

            // A second when over the same sentiment picks the extra icon: only bullish and bearish
            // get one, so neutral, NA and NONE all pass null.
            val icon =
                when (model.sentiment) {
                    SentimentRating.BULLISH ->
                        R.drawable.ic_bullish
                    SentimentRating.NEUTRAL ->
                        null
                    SentimentRating.BEARISH ->
                        R.drawable.ic_bearish
                    else -> null
                }

            StockAnalysisSimpleUIModel(
                model,
                context,
                R.string.sentiment_metric,
                context.getString(verdictTextRes),
                icon,
                R.drawable.ic_analysis_bloggers,
                verdictColorRes,
                verdictShortForm,
                FragTypes.BLOGGER_SENTIMENT
            )
        }

        is StockAnalysisModels.WelmeBexInvestorsStockAnalysisModel -> {
            val (verdictTextRes, verdictColorRes, verdictShortForm) =
                when (model.sentiment) {
                    // Both positive levels share green and the up arrow and differ only in
                    // wording; the two negative levels mirror this in red.
                    IxnoZa.VERY_POSITIVE ->
                        Triple(
                            R.string.very_positive,
                            R.color.success_green,
                            "▲"
                        )
                    IxnoZa.POSITIVE ->
                        Triple(
                            R.string.positive,
                            R.color.success_green,
                            "▲"
                        )
                    IxnoZa.NEUTRAL ->
                        Triple(
                            R.string.neutral,
                            R.color.text_grey,
                            "▲▼"
                        )
                    IxnoZa.VERY_NEGATIVE ->
                        Triple(
                            R.string.very_negative,
                            R.color.warning_red,
                            "▼"
                        )
                    IxnoZa.NEGATIVE ->
                        Triple(
                            R.string.negative,
                            R.color.warning_red,
                            "▼"
                        )
                    IxnoZa.NA, IxnoZa.UNKNOWN ->
                        Triple(
                            R.string.n_a,
                            R.color.text_grey,
                            "-"
                        )
                }

            StockAnalysisSimpleUIModel(
                model,
                context,
                R.string.sentiment_metric,
                context.getString(verdictTextRes),
                null,
                R.drawable.ic_analysis_investors,
                verdictColorRes,
                verdictShortForm,
                FragTypes.INVESTOR_SENTIMENT
            )
        }

        is StockAnalysisModels.NewsSentimentStockAnalysisModel -> {
            val (verdictTextRes, verdictColorRes, verdictShortForm) =
                when (model.sentiment) {
                    // Unlike the investor branch, the extreme levels here use the 40 colour
                    // variants, as the strong analyst ratings do.
                    BloggerConsensus.VERY_BULLISH ->
                        Triple(
                            R.string.very_bullish,
                            R.color.success_green40,
                            "▲"
                        )
                    BloggerConsensus.BULLISH ->
                        Triple(
                            R.string.bullish,
                            R.color.success_green,
                            "▲"
                        )
                    BloggerConsensus.NEUTRAL ->
                        Triple(
                            R.string.neutral,
                            R.color.text_grey,
                            "▲▼"
                        )
                    BloggerConsensus.VERY_BEARISH ->
                        Triple(
                            R.string.very_bearish,
                            R.color.warning_red40,
                            "▼"
                        )
                    BloggerConsensus.BEARISH ->
                        Triple(
                            R.string.bearish,
                            R.color.warning_red,
                            "▼"
                        )
                    BloggerConsensus.NA, BloggerConsensus.UNKNOWN ->
                        Triple(
                            R.string.n_a,
                            R.color.text_grey,
                            "-"
                        )
                }

            StockAnalysisSimpleUIModel(
                model,
                context,
                R.string.news_sentiment_metric,
                context.getString(verdictTextRes),
                null,
                R.drawable.ic_analysis_news_sentiment,
                verdictColorRes,
                verdictShortForm,
                FragTypes.NEWS_SENTIMENT
            )
        }

        is StockAnalysisModels.TechnicalStockAnalysisModel -> {
            // Destructured as text, short form, colour, matching the order inside these Triples;
            // swapping the names would hand a colour id to getString and a string id as a colour.
            val (verdictTextRes, verdictShortForm, verdictColorRes) =
                when (model.isPositiveSma) {
                    true ->
                        Triple(
                            R.string.positive,
                            "▲",
                            R.color.success_green
                        )
                    false ->
                        Triple(
                            R.string.negative,
                            "▼",
                            R.color.warning_red
                        )
                    // A null isPositiveSma maps to n/a here and is also the flag that greys out
                    // the first column below.
                    null ->
                        Triple(
                            R.string.n_a,
                            "-",
                            R.color.text_grey
                        )
                }

            // Thresholds work on the raw fraction: 0.25 is green, -0.10 is red, 0.05 is grey; NaN
            // fails both comparisons and lands on grey.
            val momentumColorRes =
                when {
                    model.twelveMonthMomentum >= .20 ->
                        R.color.success_green
                    model.twelveMonthMomentum <= -.08 ->
                        R.color.warning_red
                    else ->
                        R.color.text_grey
                }

            // Scaled to percent units before formatting, so 0.25 becomes 25.0; NaN stays NaN, and
            // its text is later replaced because the same NaN check is the second flag.
            val momentumVal = 100 * model.twelveMonthMomentum
            // The short verdict and text colour passed below come only from the SMA result, so
            // momentum never changes the card's short form.
            val verdictColB = momentumVal.formatPercentChange()

            // colorize n/a to grey
            StockAnalysisDoubleColumnUIModel.applyNaVerdicts(
                StockAnalysisDoubleColumnUIModel(
                    model,
                    context,
                    R.string.techincal_title,
                    R.string.sma_metric,
                    context.getString(verdictTextRes),
                    R.string.sma_caption,
                    R.string.momentum_metric,
                    verdictColB,
                    R.string.momentum_caption,
                    R.drawable.ic_analysis_technicals,
                    colorColA = verdictColorRes,
                    colorColB = momentumColorRes,
                    FragTypes.TECHNICALS,
                    verdictShortForm,
                    textColorRes = verdictColorRes
                ),
                model.isPositiveSma == null,
                model.twelveMonthMomentum.isNaN()
            )
        }

        is StockAnalysisModels.FundamentalsStockAnalysisModel -> {
            // A percent instance multiplies by 100 and follows the default locale, so 0.1234
            // formats as 12.34% once two fraction digits are allowed; without the next line it
            // would round to 12%.
            val pctFormat = NumberFormat.getPercentInstance()
            pctFormat.maximumFractionDigits = 2

            // Examples: ROE 0.15 is green, 0.05 is red, 0.10 is grey; NaN fails both tests and
            // gets grey.
            val roeColorRes =
                when {
                    model.returnOnEquity >= .146 ->
                        R.color.success_green
                    model.returnOnEquity <= .078 ->
                        R.color.warning_red
                    else -> R.color.text_grey
                }
            val roeVerdict = pctFormat.format(model.returnOnEquity)

            // Bands run the other way from ROE: 0 or below is red, 0.068 or above is grey, and
            // only values strictly between are green, e.g. 0.03 green and 0.10 grey.
            val assetGrColorRes =
                when {
                    model.assetGrowth <= 0 ->
                        R.color.warning_red
                    model.assetGrowth >= .068 ->
                        R.color.text_grey
                    else -> R.color.success_green
                }
            // A NaN growth fails both tests above and falls to green, so it is the applyNaVerdicts
            // call below that turns that column grey and n/a.
            val assetGrVerdict = pctFormat.format(model.assetGrowth)

            // colorColA and colorColB are named but still sit in their own positions, which is
            // what lets the positional arguments after them compile. This card always passes the
            // fixed short form N/A with grey text, whatever the two values are.
            StockAnalysisDoubleColumnUIModel.applyNaVerdicts(
                StockAnalysisDoubleColumnUIModel(
                    model,
                    context,
                    R.string.fundamentals_title,
                    R.string.equity_metric,
                    roeVerdict,
                    R.string.trailing_12_month_caption,
                    R.string.asset_growth_metric,
                    assetGrVerdict,
                    R.string.trailing_12_month_caption,
                    R.drawable.ic_analysis_fundamentals,
                    colorColA = roeColorRes,
                    colorColB = assetGrColorRes,
                    FragTypes.STOCK_ANALYSIS,
                    "N/A",
                    textColorRes = R.color.text_grey
                ),
                model.returnOnEquity.isNaN(),
                model.assetGrowth.isNaN()
            )
        }
    }
}

/** StockTabType's companion (the Java base holds one as its static Companion): the mapping above as its member. */
class StockAnalysisUiModelMapper {
    /**
     * The fully qualified name matters: an unqualified toUiModel inside this class resolves to
     * this member, which would then call itself without end.
     */
    fun toUiModel(model: StockAnalysisModels, context: Context): StockTabType = app.stockanalysis.toUiModel(model, context)
}
