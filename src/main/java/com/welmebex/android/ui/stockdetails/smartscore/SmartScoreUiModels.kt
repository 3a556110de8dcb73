/*
 * Turns each smart-score domain model into a display model for a stock-details card, with labels,
 * colours and captions already resolved through a Context. The outer companion build checks the
 * model's concrete subtype and hands it to a typed build overload in one of two nested data
 * classes: a single-verdict card with a caption, or a two-column card with a verdict per column.
 * Each overload picks a label and colour from the model's rating or value, wraps the text in spans
 * and constructs the card. It then passes the card through a no-data helper, which swaps in a gray
 * n_a verdict when the model signals missing data. All text is resolved at build time, so a card
 * reflects the resources and locale in effect when it was built.
 */
package com.welmebex.android.ui.stockdetails.smartscore

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.welmebex.android.R
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.models.SmartScoreModels
import com.welmebex.android.entities.BloggerConsensus
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.IxnoZa
import com.welmebex.android.entities.SentimentRating
import com.welmebex.android.ui.abbreviate
import com.welmebex.android.ui.toDollarString
import com.welmebex.android.ui.stockdetails.stockoverview.rangeOf

import java.text.DecimalFormat
import java.text.NumberFormat
import kotlin.math.abs

/**
 * Base of the two card shapes. Every instance keeps the source model and the Context used to
 * resolve its strings and colours. Both nested constructors are private, so only the builders
 * below create instances.
 */
sealed class SmartScoreUiModels(
    open val model: SmartScoreModels,
    open val context: Context,
) {



    /**
     * Single-verdict card. title and metric stay as string resource ids, while verdict and caption
     * are already styled Spannables. verdictDrawable is an optional drawable id, where null means
     * none. Of the builders here, only the analyst-rating one sets showSeeMoreBtn to true, and
     * only the blogger-opinion one can pass a non-null drawable.
     */
    data class SmartScoreSimpleUIModel private constructor(
        override val model: SmartScoreModels,
        override val context: Context,
        @StringRes
        val title: Int,
        val showSeeMoreBtn: Boolean,
        @StringRes
        val metric: Int,
        val verdict: Spannable,
        @DrawableRes
        val verdictDrawable: Int?,
        val caption: Spannable,
    ) : SmartScoreUiModels(model, context) {

        /**
         * Holds one build overload per simple smart-score model type. Callers normally reach these
         * through the outer build, which picks the overload from the model's runtime type.
         */
        companion object {

            /**
             * When missingData is true, returns a copy with the verdict string in neutral gray, no
             * drawable, and a plain unstyled caption from the caption string. Otherwise it returns
             * the model unchanged. Every simple build ends with this call, so the missing-data
             * check overrides whatever label, colour, drawable and caption the build chose. No
             * caller here overrides the default resource ids.
             */
            private fun noDataCondition(
                simpleModel: SmartScoreSimpleUIModel,
                missingData: Boolean,
                @StringRes verdict: Int = R.string.n_a,
                @StringRes caption: Int = R.string.not_enough_data
            ): SmartScoreSimpleUIModel {
                return if (missingData) {
                    val spanStr = SpannableStringBuilder()
                    // The colour is resolved from the card's own Context, the same one its other
                    // strings came from.
                    val fspan = ForegroundColorSpan(
                        ContextCompat.getColor(
                            simpleModel.context,
                            R.color.neutralGray
                        )
                    )
                    // start is 0 on the fresh builder. Recording it before the append keeps the
                    // span exactly over the appended text.
                    val start: Int = spanStr.length
                    spanStr.append(simpleModel.context.getString(verdict))
                    // SPAN_INCLUSIVE_EXCLUSIVE means text later inserted at the span's start takes
                    // the colour, while text inserted at its end does not.
                    spanStr.setSpan(fspan, start, spanStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    // copy keeps title, metric, showSeeMoreBtn, model and context from the built
                    // card and replaces only the three display fields.
                    simpleModel.copy(
                        verdict = spanStr,
                        verdictDrawable = null,
                        caption = SpannableString(simpleModel.context.getString(caption))
                    )
                } else simpleModel
            }

            /**
             * Maps the analyst consensus to a coloured label and puts the average price target
             * into the caption, with the price highlighted in the same colour as the verdict.
             */
            fun build(
                model: SmartScoreModels.AnalystRatingSmartScoreModel,
                context: Context
            ): SmartScoreSimpleUIModel {

                // Every ConsensusRating is listed, so this when works as an expression with no
                // else, and a new rating forces a choice here. NEUTRAL and HOLD share the hold
                // label, BUY and MODERATE_BUY share moderate buy, and SELL and MODERATE_SELL share
                // moderate sell. The let turns the ids into a string and a colour int.
                val (label, color) = when (model.consensus) {
                    ConsensusRating.NONE -> R.string.n_a to R.color.neutralGray
                    ConsensusRating.STRONG_SELL -> R.string.strongSell to R.color.strongRed
                    ConsensusRating.SELL -> R.string.moderate_sell to R.color.negativeRed
                    ConsensusRating.NEUTRAL -> R.string.hold to R.color.neutralGray
                    ConsensusRating.BUY -> R.string.moderate_buy to R.color.positiveGreen
                    ConsensusRating.STRONG_BUY -> R.string.strongBuy to R.color.strongerGreen
                    ConsensusRating.HOLD -> R.string.hold to R.color.neutralGray
                    ConsensusRating.MODERATE_BUY -> R.string.moderate_buy to R.color.positiveGreen
                    ConsensusRating.MODERATE_SELL -> R.string.moderate_sell to R.color.negativeRed
                    ConsensusRating.NA -> R.string.n_a to R.color.neutralGray
                }.let { Pair(context.getString(it.first), ContextCompat.getColor(context, it.second)) }


                // The colour span covers the whole label, from 0 to its length.
                val verdict = SpannableString(label).apply {
                    setSpan(
                        ForegroundColorSpan(color),
                        0,
                        label.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                val priceStr = model.averagePriceTarget.toDollarString(model.currency)
                // The caption template receives the formatted price. The price text is then
                // located inside the finished caption so that it can be styled.
                val captionStr = context.getString(R.string.analyst_rating_cation_prefix, priceStr)
                val captionSpan: Spannable
                // A NaN average target means there is no price to show. In that case the caption
                // is the plain not_enough_data string, while the verdict still shows the
                // consensus.
                if (!model.averagePriceTarget.isNaN()) {
                    captionSpan = SpannableString(captionStr)
                    // Both spans run from the first to the last value that rangeOf returns for the
                    // price text. The colour matches the verdict, and a separate bold span is laid
                    // over the same range.
                    captionSpan.setSpan(
                        ForegroundColorSpan(color),
                        captionStr.rangeOf(priceStr).first,
                        captionStr.rangeOf(priceStr).last,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    captionSpan.setSpan(
                        StyleSpan(Typeface.BOLD),
                        captionStr.rangeOf(priceStr).first,
                        captionStr.rangeOf(priceStr).last,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                } else {
                    captionSpan = SpannableString(context.getString(R.string.not_enough_data))
                }
                // analyst_rating_metric is the metric id, and verdictDrawable is always null for
                // this card.
                val m = SmartScoreSimpleUIModel(
                    model,
                    context,
                    title = R.string.analyst_rating_title,
                    showSeeMoreBtn = true,
                    metric = R.string.analyst_rating_metric,
                    verdict = verdict,
                    verdictDrawable = null,
                    caption = captionSpan
                )
                // Only NONE counts as missing. NONE gets the gray n_a verdict and the
                // not-enough-data caption, whereas NA keeps its own gray n_a label and the price
                // caption built above.
                return noDataCondition(m, model.consensus == ConsensusRating.NONE)
            }

            /**
             * Maps blogger sentiment to a label, colour and optional icon. The caption compares
             * this ticker's sentiment percentage with an average, and the ticker and both
             * percentages are shown bold and white.
             */
            fun build(
                model: SmartScoreModels.BloggerOpinionSmartScoreModel,
                context: Context
            ): SmartScoreSimpleUIModel {
                // Only BULLISH and BEARISH carry an icon. NEUTRAL, NONE and NA leave the drawable
                // null.
                val (label, color, drawable) = when (model.sentiment) {
                    SentimentRating.BULLISH -> Triple(
                        R.string.bullish,
                        R.color.strongGreen,
                        R.drawable.ic_bullish
                    )

                    SentimentRating.NEUTRAL -> Triple(R.string.neutral, R.color.neutralGray, null)
                    SentimentRating.BEARISH -> Triple(
                        R.string.bearish,
                        R.color.strongRed,
                        R.drawable.ic_bearish
                    )

                    // NONE and NA look the same at this stage, but only NONE is later turned into
                    // the no-data form.
                    SentimentRating.NONE, SentimentRating.NA -> Triple(R.string.n_a, R.color.neutralGray, null)
                }
                    .let {
                        Triple(
                            context.getString(it.first),
                            ContextCompat.getColor(context, it.second),
                            it.third
                        )
                    }

                // The whole label is coloured, as in the other builders.
                val verdict = SpannableString(label).apply {
                    setSpan(
                        ForegroundColorSpan(color),
                        0,
                        label.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }

                // The percent formatter multiplies by 100 and keeps no decimals, so
                // sentimentPercent and averagePercent are read as fractions. For example, 0.734
                // becomes 73% and 0.5 becomes 50%, written in the default locale's percent
                // pattern.
                val format: NumberFormat = DecimalFormat.getPercentInstance().apply {
                    maximumFractionDigits = 0
                }

                val sentimentTxt = format.format(model.sentimentPercent)
                val averageSentimentTxt = format.format(model.averagePercent)
                val captionTxt = context.getString(
                    R.string.blogger_opinion_caption,
                    model.ticker,
                    sentimentTxt,
                    averageSentimentTxt
                )
                // Each of the three substrings (ticker, sentiment and average) gets both a bold
                // span and a white colour span, over the range rangeOf returns for it. Swapping
                // the order of the two calls for the average does not change the result, because
                // the two span types style different things.
                val caption = SpannableString(captionTxt).apply {
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        captionTxt.rangeOf(model.ticker).first,
                        captionTxt.rangeOf(model.ticker).last,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        ForegroundColorSpan(Color.WHITE),
                        captionTxt.rangeOf(model.ticker).first,
                        captionTxt.rangeOf(model.ticker).last,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        captionTxt.rangeOf(sentimentTxt).first,
                        captionTxt.rangeOf(sentimentTxt).last,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        ForegroundColorSpan(Color.WHITE),
                        captionTxt.rangeOf(sentimentTxt).first,
                        captionTxt.rangeOf(sentimentTxt).last,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        ForegroundColorSpan(Color.WHITE),
                        captionTxt.rangeOf(averageSentimentTxt).first,
                        captionTxt.rangeOf(averageSentimentTxt).last,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        captionTxt.rangeOf(averageSentimentTxt).first,
                        captionTxt.rangeOf(averageSentimentTxt).last,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }

                // This is the only simple card that passes the chosen drawable through.
                val m = SmartScoreSimpleUIModel(
                    model,
                    context,
                    title = R.string.blogger_opinion_title,
                    showSeeMoreBtn = false,
                    metric = R.string.sentiment_metric,
                    verdict = verdict,
                    verdictDrawable = drawable,
                    caption = caption
                )
                // Only NONE triggers the no-data form, which also clears the drawable. NA keeps
                // the n_a label and the percentage caption.
                return noDataCondition(m, model.sentiment == SentimentRating.NONE)
            }

            /**
             * Turns the sign of trendValue into an increased or decreased verdict and puts its
             * magnitude, abbreviated, into the caption.
             */
            fun build(
                model: SmartScoreModels.CyraToActivitySmartScoreModel,
                context: Context
            ): SmartScoreSimpleUIModel {

                // NaN fails both comparisons and, like zero, lands in the n_a branch.
                val (label, color, drawable) = when {
                    model.trendValue > 0.0 -> Triple(
                        R.string.increased,
                        R.color.strongGreen,
                        R.drawable.ic_increase
                    )

                    model.trendValue < 0.0 -> Triple(
                        R.string.decreased,
                        R.color.strongRed,
                        R.drawable.ic_decrease
                    )
                    else -> Triple(
                        R.string.n_a,
                        R.color.neutralGray,
                        null
                    )
                }
                    .let {
                        Triple(
                            context.getString(it.first),
                            ContextCompat.getColor(context, it.second),
                            it.third
                        )
                    }

                // The verdict text and colour come straight from the branch chosen above.
                val verdict = SpannableString(label).apply {
                    setSpan(
                        ForegroundColorSpan(color),
                        0,
                        label.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }

                // abs drops the sign, so -1500.0 and 1500.0 produce the same caption text. The
                // direction is carried only by the verdict.
                val quantityStr = abs(model.trendValue).abbreviate()
                val captionTxt = context.getString(
                    R.string.hedge_func_activity_caption,
                    quantityStr
                )
                // A single colour span object is attached once. The bold span is a separate object
                // over the same range.
                val strColor = ForegroundColorSpan(Color.WHITE)
                val caption = SpannableString(captionTxt).apply {
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        captionTxt.rangeOf(quantityStr).first,
                        captionTxt.rangeOf(quantityStr).last,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        strColor,
                        captionTxt.rangeOf(quantityStr).first,
                        captionTxt.rangeOf(quantityStr).last,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }

                val m = SmartScoreSimpleUIModel(
                    model,
                    context,
                    title = R.string.hedge_func_activity_title,
                    showSeeMoreBtn = false,
                    metric = R.string.trend_activity_metric,
                    verdict = verdict,
                    verdictDrawable = null,
                    caption = caption
                )
                // NaN and zero both switch to the gray n_a verdict and the not-enough-data
                // caption, which replaces the caption built from the zero or NaN value.
                return noDataCondition(m, model.trendValue.isNaN() || model.trendValue == 0.0)
            }

            /**
             * Classifies insider activity over three months by the sign of
             * insidersSharesWorthIn3Months. The caption shows the absolute value, abbreviated with
             * CurrencyType.USD.
             */
            fun build(
                model: SmartScoreModels.LorviLorSmartScoreModel,
                context: Context
            ): SmartScoreSimpleUIModel {

                // Anything not positive, including zero and NaN, first gets the red sold-shares
                // verdict. For zero and NaN, the no-data step at the end replaces it.
                val (label, color, drawable) = when {
                    model.insidersSharesWorthIn3Months > 0 -> Triple(
                        R.string.bought_shares,
                        R.color.strongGreen,
                        R.drawable.ic_increase
                    )

                    else -> Triple(
                        R.string.sold_shares,
                        R.color.strongRed,
                        R.drawable.ic_decrease
                    )

                }
                    .let {
                        Triple(
                            context.getString(it.first),
                            ContextCompat.getColor(context, it.second),
                            it.third
                        )
                    }

                // The whole label takes the green or red colour.
                val verdict = SpannableString(label).apply {
                    setSpan(
                        ForegroundColorSpan(color),
                        0,
                        label.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }

                // For example, -2000000.0 and 2000000.0 give the same caption text. The sign lives
                // only in the verdict.
                val quantityStr = abs(model.insidersSharesWorthIn3Months)
                    .abbreviate(CurrencyType.USD)
                val captionTxt = context.getString(
                    R.string.insiders_activity_caption,
                    quantityStr
                )
                // The white colour applies only to the amount substring. The rest of the caption
                // keeps the view's own text colour.
                val strColor = ForegroundColorSpan(Color.WHITE)
                val caption = SpannableString(captionTxt).apply {
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        captionTxt.rangeOf(quantityStr).first,
                        captionTxt.rangeOf(quantityStr).last,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        strColor,
                        captionTxt.rangeOf(quantityStr).first,
                        captionTxt.rangeOf(quantityStr).last,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }

                val m = SmartScoreSimpleUIModel(
                    model,
                    context,
                    title = R.string.insiders_activity_title,
                    showSeeMoreBtn = false,
                    metric = R.string.trend_activity_metric,
                    verdict = verdict,
                    verdictDrawable = null,
                    caption = caption
                )

                // Zero and NaN both mean no insider data, so both get the n_a verdict and the
                // not-enough-data caption.
                return noDataCondition(
                    m,
                    model.insidersSharesWorthIn3Months.isNaN()
                            || model.insidersSharesWorthIn3Months == 0.0
                )
            }

            /**
             * Shows investor sentiment as a coloured label, with a caption of the 7-day and 30-day
             * changes, each coloured by its own sign.
             */
            fun build(
                model: SmartScoreModels.WelmeBexInvestorsSmartScoreModel,
                context: Context
            ): SmartScoreSimpleUIModel {

                // Every IxnoZa value is listed. VERY_NEGATIVE and NEGATIVE share red, and POSITIVE
                // and VERY_POSITIVE share green.
                val (label, color) = when (model.sentiment) {
                    IxnoZa.NA, IxnoZa.UNKNOWN ->
                        Pair(R.string.n_a, R.color.neutralGray)

                    IxnoZa.VERY_NEGATIVE ->
                        Pair(R.string.very_negative, R.color.strongRed)

                    IxnoZa.NEGATIVE ->
                        Pair(R.string.negative, R.color.strongRed)

                    IxnoZa.NEUTRAL ->
                        Pair(R.string.neutral, R.color.neutralGray)

                    IxnoZa.POSITIVE ->
                        Pair(R.string.positive, R.color.strongGreen)

                    IxnoZa.VERY_POSITIVE ->
                        Pair(R.string.very_positive, R.color.strongGreen)

                }
                    .let {
                        // Resolves the label id to text and the colour id to a colour int using
                        // this card's Context.
                        Pair(
                            context.getString(it.first),
                            ContextCompat.getColor(context, it.second)
                        )
                    }

                // The builder starts empty, so start is 0 and the span covers the whole label.
                val verdict = SpannableStringBuilder().apply {
                    val span = ForegroundColorSpan(color)
                    val start = length
                    append(label)
                    setSpan(span, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }

                // Turns a change into a direction prefix followed by the absolute percent with up
                // to two decimals, and returns a colour int with it. For example, 0.0125 gives the
                // positive prefix, a space and 1.25% in green, and -0.03 gives the negative prefix
                // and 3% in red. 0.0 has an empty prefix, so its text is a space followed by 0%,
                // in gray. NaN fails both tests and takes the else branch. Inside this lambda,
                // color shadows the outer verdict colour.
                val format: (Double) -> Pair<String, Int> = {
                    val (delta, color) = when {
                        it == 0.0 -> Pair("", R.color.neutralGray)
                        it > 0.0 -> "\u25B2" to R.color.strongGreen
                        else -> "\u25BC" to R.color.strongRed
                    }
                    val percent =
                        DecimalFormat.getPercentInstance().apply { maximumFractionDigits = 2 }
                            .format(abs(it))
                    val formatted = "$delta $percent"
                    Pair(formatted, ContextCompat.getColor(context, color))
                }
                // Each call returns the caption fragment together with its already resolved
                // colour.
                val (last7daysStr, last7daysColor) = format(model.last7Days)
                val (last30daysStr, last30daysColor) = format(model.last30Days)
                val captionTxt = context.getString(
                    R.string.welmebex_investors_caption,
                    last7daysStr,
                    last30daysStr
                )

                // Only colour spans are applied here, with no bold. Each one covers the range
                // rangeOf returns for the 7-day or 30-day text.
                val caption = SpannableString(captionTxt).apply {
                    setSpan(
                        ForegroundColorSpan(last7daysColor),
                        captionTxt.rangeOf(last7daysStr).first,
                        captionTxt.rangeOf(last7daysStr).last,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        ForegroundColorSpan(last30daysColor),
                        captionTxt.rangeOf(last30daysStr).first,
                        captionTxt.rangeOf(last30daysStr).last,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }

                val m = SmartScoreSimpleUIModel(
                    model,
                    context,
                    title = R.string.welmebex_investors_title,
                    showSeeMoreBtn = false,
                    metric = R.string.sentiment_metric,
                    verdict = verdict,
                    verdictDrawable = null,
                    caption = caption
                )

                // Only NA triggers the no-data form. UNKNOWN keeps its gray n_a label together
                // with the change caption.
                return noDataCondition(m, model.sentiment == IxnoZa.NA)
            }

            /**
             * Maps news sentiment to a coloured label and shows the bullish and bearish
             * percentages in bold white.
             */
            fun build(
                model: SmartScoreModels.NewsSentimentSmartScoreModel,
                context: Context
            ): SmartScoreSimpleUIModel {

                // Every BloggerConsensus value is listed. The two bearish levels share red, and
                // the two bullish levels share green.
                val (label, color) = when (model.sentiment) {
                    BloggerConsensus.NA, BloggerConsensus.UNKNOWN ->
                        Pair(R.string.n_a, R.color.neutralGray)

                    BloggerConsensus.VERY_BEARISH ->
                        Pair(R.string.very_bearish, R.color.strongRed)

                    BloggerConsensus.BEARISH ->
                        Pair(R.string.bearish, R.color.strongRed)

                    BloggerConsensus.NEUTRAL ->
                        Pair(R.string.neutral, R.color.neutralGray)

                    BloggerConsensus.BULLISH ->
                        Pair(R.string.bullish, R.color.strongGreen)

                    BloggerConsensus.VERY_BULLISH ->
                        Pair(R.string.very_bullish, R.color.strongGreen)

                }
                    .let {
                        // Resolves the chosen ids into label text and a colour int.
                        Pair(
                            context.getString(it.first),
                            ContextCompat.getColor(context, it.second)
                        )
                    }

                val verdict = SpannableStringBuilder().apply {
                    val span = ForegroundColorSpan(color)
                    val start = length
                    append(label)
                    setSpan(span, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }

                // Percent with no decimals. For example, percentBullish 0.62 gives 62% and
                // percentBearish 0.38 gives 38%.
                val format = DecimalFormat.getPercentInstance().apply { maximumFractionDigits = 0 }
                val bullishStr = format.format(model.percentBullish)
                val bearishStr = format.format(model.percentBearish)
                val captionTxt = context.getString(
                    R.string.news_sentiment_caption,
                    bullishStr,
                    bearishStr
                )
                // Both percentage substrings get bold plus white. The surrounding caption text is
                // left unstyled.
                val caption = SpannableString(captionTxt).apply {
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        captionTxt.rangeOf(bullishStr).first,
                        captionTxt.rangeOf(bullishStr).last,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        ForegroundColorSpan(Color.WHITE),
                        captionTxt.rangeOf(bullishStr).first,
                        captionTxt.rangeOf(bullishStr).last,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        captionTxt.rangeOf(bearishStr).first,
                        captionTxt.rangeOf(bearishStr).last,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        ForegroundColorSpan(Color.WHITE),
                        captionTxt.rangeOf(bearishStr).first,
                        captionTxt.rangeOf(bearishStr).last,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }

                val m = SmartScoreSimpleUIModel(
                    model,
                    context,
                    title = R.string.news_sentiment_title,
                    showSeeMoreBtn = false,
                    metric = R.string.news_sentiment_metric,
                    verdict = verdict,
                    verdictDrawable = null,
                    caption = caption
                )

                // Only NA triggers the no-data form. UNKNOWN keeps its gray n_a label with the
                // percentage caption.
                return noDataCondition(m, model.sentiment == BloggerConsensus.NA)
            }
        }
    }

    /**
     * Two-column card. Each column has a metric name id, a styled verdict and a caption id. Unlike
     * the simple card, captions stay as resource ids and are not replaced when data is missing.
     */
    data class SmartScoreDoubleColumnUIModel private constructor(
        override val model: SmartScoreModels,
        override val context: Context,
        @StringRes
        val title: Int,
        @StringRes
        val metricColA: Int,
        val verdictColA: Spannable,
        @StringRes
        val captionColA: Int,
        @StringRes
        val metricColB: Int,
        val verdictColB: Spannable,
        @StringRes
        val captionColB: Int
    ) : SmartScoreUiModels(model, context) {
        companion object {
            /**
             * Builds one gray n_a span up front and puts it into column A, column B or both,
             * according to the flags. Metrics and captions are kept. When neither flag is set, the
             * model is returned unchanged. When both are set, the same builder object is placed in
             * both columns.
             */
            private fun noDataConditions(
                simpleModel: SmartScoreDoubleColumnUIModel,
                missingColA: Boolean,
                missingColB: Boolean,
            ): SmartScoreDoubleColumnUIModel {
                // The span is built before the when, so it exists even on the path that returns
                // the model unchanged.
                val spanStr = SpannableStringBuilder()
                val fspan = ForegroundColorSpan(
                    ContextCompat.getColor(
                        simpleModel.context,
                        R.color.neutralGray
                    )
                )
                val start: Int = spanStr.length
                spanStr.append(simpleModel.context.getString(R.string.n_a))
                spanStr.setSpan(fspan, start, spanStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                // The both-missing case must come first, or the single-column branches would match
                // and leave the other column as it was.
                return when {
                    missingColA && missingColB ->
                        simpleModel.copy(
                            verdictColA = spanStr,
                            verdictColB = spanStr,
                        )

                    missingColA ->
                        simpleModel.copy(
                            verdictColA = spanStr
                        )

                    missingColB -> simpleModel.copy(
                        verdictColB = spanStr,
                    )

                    else -> simpleModel
                }
            }

            /**
             * Column A shows whether the SMA signal is positive. Column B shows twelve-month
             * momentum as a coloured percentage.
             */
            fun build(
                model: SmartScoreModels.TechnicalSmartScoreModel,
                context: Context
            ): SmartScoreDoubleColumnUIModel {

                // The comparison is with true because isPositiveSma is nullable. Both false and
                // null fall to the negative label here, and null is replaced by n_a at the end.
                val (label1, color1) = if (model.isPositiveSma == true) {
                    R.string.positive to R.color.strongGreen
                } else {
                    R.string.negative to R.color.strongRed
                }
                    .let {
                        Pair(
                            context.getString(it.first),
                            ContextCompat.getColor(context, it.second)
                        )
                    }

                // Column A's verdict is just the coloured label text.
                val verdict1 = SpannableStringBuilder().apply {
                    val span = ForegroundColorSpan(color1)
                    val start = length
                    append(label1)
                    setSpan(span, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }

                // Thresholds, as examples: 0.25 is at least 0.2, so green; -0.1 is at most -0.08,
                // so red; 0.05 lies between, so gray. NaN fails both tests and gets gray before it
                // is replaced.
                val color2 = when {
                    model.twelveMonthMomentum >= 0.2 -> {
                        R.color.strongGreen
                    }
                    model.twelveMonthMomentum <= -0.08 -> {
                        R.color.strongRed
                    }
                    else -> {
                        R.color.neutralGray
                    }
                }.let {
                    ContextCompat.getColor(context, it)
                }

                // One decimal place. For example, 0.2367 formats as 23.7%.
                val formatMomentum = DecimalFormat.getPercentInstance().apply {
                    maximumFractionDigits = 1
                }
                // Column B's verdict is the formatted momentum in the colour chosen above.
                val verdict2 = SpannableStringBuilder().apply {
                    val span = ForegroundColorSpan(color2)
                    val start = length
                    append(formatMomentum.format(model.twelveMonthMomentum))
                    setSpan(span, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }

                val m = SmartScoreDoubleColumnUIModel(
                    model,
                    context,
                    title = R.string.techincal_title,
                    metricColA = R.string.sma_metric,
                    verdictColA = verdict1,
                    captionColA = R.string.sma_caption,
                    metricColB = R.string.momentum_metric,
                    verdictColB = verdict2,
                    captionColB = R.string.momentum_caption
                )

                // A null SMA flag blanks column A, and a NaN momentum blanks column B. Each column
                // is handled independently.
                return noDataConditions(
                    m,
                    model.isPositiveSma == null,
                    model.twelveMonthMomentum.isNaN()
                )
            }


            /**
             * Column A shows return on equity and column B asset growth. Both use the same
             * formatter, with up to two decimals, and are coloured by fixed thresholds.
             */
            fun build(
                model: SmartScoreModels.FundamentalsSmartScoreModel,
                context: Context
            ): SmartScoreDoubleColumnUIModel {

                val format = DecimalFormat.getPercentInstance().apply { maximumFractionDigits = 2 }
                // For example, a return on equity of 0.15 is green, 0.10 is gray and 0.05 is red.
                // A NaN value is gray and is later replaced.
                val color1 = when {
                    model.returnOnEquity >= 0.146 -> R.color.strongGreen
                    model.returnOnEquity <= 0.078 -> R.color.strongRed
                    else -> R.color.neutralGray
                }.let {
                    ContextCompat.getColor(context, it)
                }

                // The formatted percentage is wrapped in the colour chosen above, for example
                // 0.1467 shown as 14.67%.
                val verdict1 =
                    SpannableStringBuilder().apply {
                        val span = ForegroundColorSpan(color1)
                        val start = length
                        append(format.format(model.returnOnEquity))
                        setSpan(span, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                // Order matters: the non-positive test runs first, so 0 and -0.01 are red. 0.03 is
                // green, and 0.1 reaches the 0.068 test and is gray. NaN passes neither test and
                // lands in the green branch before noDataConditions replaces it.
                val color2 = when {
                    model.assetGrowth <= 0 -> R.color.strongRed
                    model.assetGrowth >= 0.068 -> R.color.neutralGray
                    else -> R.color.strongGreen
                }.let {
                    ContextCompat.getColor(context, it)
                }
                // Same formatter as column A, for example 0.0525 shown as 5.25%.
                val verdict2 = SpannableStringBuilder().apply {
                    val span = ForegroundColorSpan(color2)
                    val start = length
                    append(format.format(model.assetGrowth))
                    setSpan(span, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }

                // Both columns use the same trailing-12-month caption.
                val m = SmartScoreDoubleColumnUIModel(
                    model,
                    context,
                    title = R.string.fundamentals_title,
                    metricColA = R.string.equity_metric,
                    verdictColA = verdict1,
                    captionColA = R.string.trailing_12_month_caption,
                    metricColB = R.string.asset_growth_metric,
                    verdictColB = verdict2,
                    captionColB = R.string.trailing_12_month_caption
                )
                // A NaN in either value blanks only that column's verdict.
                return noDataConditions(
                    m,
                    model.returnOnEquity.isNaN(),
                    model.assetGrowth.isNaN()
                )
            }
        }
    }


    /**
     * Entry point shared by both card shapes.
     */
    companion object {

        /**
         * Picks the overload from the model's runtime type. Each is-branch smart-casts the model,
         * so the matching typed build is chosen at compile time. The when has no else, so it
         * compiles only while it covers every SmartScoreModels subtype, and a new subtype needs
         * both a branch here and a build overload.
         */
        fun build(model: SmartScoreModels, context: Context): SmartScoreUiModels {
            return when (model) {
                is SmartScoreModels.AnalystRatingSmartScoreModel -> SmartScoreSimpleUIModel.build(
                    model,
                    context
                )

                is SmartScoreModels.BloggerOpinionSmartScoreModel -> SmartScoreSimpleUIModel.build(
                    model,
                    context
                )

                is SmartScoreModels.CyraToActivitySmartScoreModel -> SmartScoreSimpleUIModel.build(
                    model,
                    context
                )

                is SmartScoreModels.LorviLorSmartScoreModel -> SmartScoreSimpleUIModel.build(
                    model,
                    context
                )

                is SmartScoreModels.WelmeBexInvestorsSmartScoreModel -> SmartScoreSimpleUIModel.build(
                    model,
                    context
                )

                is SmartScoreModels.NewsSentimentSmartScoreModel -> SmartScoreSimpleUIModel.build(
                    model,
                    context
                )

                is SmartScoreModels.TechnicalSmartScoreModel -> SmartScoreDoubleColumnUIModel.build(
                    model,
                    context
                )

                is SmartScoreModels.FundamentalsSmartScoreModel -> SmartScoreDoubleColumnUIModel.build(
                    model,
                    context
                )
            }
        }
    }
}
