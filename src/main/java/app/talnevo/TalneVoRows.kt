/*
 * Compose rows for the TalneVo list. SectorLegendRow draws a colored box beside a caption.
 * TalneVoRow lays out ticker, consensus and price columns side by side, sized by weight. When
 * darkTheme is true, it also shows a date line above the columns and, below them, a reasoning
 * sentence that setReason builds with the ticker and rating highlighted.
 */
package app.talnevo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.welmebex.android.R
import com.welmebex.android.entities.RatingType
import com.welmebex.android.models.TopStock
import com.welmebex.android.ui.formatAmountOrNull
import com.welmebex.android.ui.getStringRes

import java.time.LocalDateTime

import app.ratings.ui.relativeDateLabel

import filters2.percentWithColor

import app.ui.elements.DividerHorizontal
import app.ui.elements.ListDivider
import app.ui.elements.Spacers
import app.ui.elements.addSpanStyle
import app.ui.elements.bodyText
import app.ui.elements.smallGreyText

import app.theme.AppTextStyles
import app.theme.Dimens
import app.theme.customColorsPalette

import app.util.AppUtils.textGreyColor

/**
 * The Spacer has no content, so the box is only as big as the size that boxModifier gives it. The
 * background is added after the caller's modifier.
 */
@Composable
fun SectorLegendRow(color: Color, labelRes: Int, boxModifier: Modifier) {
    Row(
        horizontalArrangement = Arrangement.Start
    ) {
        Spacer(
            modifier = boxModifier.background(color)
        )
        Spacers.spacerXxs()
        smallGreyText(
            stringResource(labelRes),
            style = AppTextStyles.caption
        )
    }
}

/**
 * The three columns split the row width in proportion to their weights. For example, weights 2, 1
 * and 1 give the symbol column half the width and the other two a quarter each.
 */
@Composable
fun TalneVoRow(
    model: TopStock,
    nowTime: LocalDateTime,
    symbolWeight: Float,
    verdictWeight: Float,
    priceWeight: Float,
    darkTheme: Boolean,
    modifier: Modifier
) {

    // The date line and the reasoning text share this padding, so they start at the same inset.
    val textModifier = Modifier.padding(horizontal = Dimens.horizontalPadding)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Only when darkTheme is true does the row get the relative date line above and the
        // reasoning block below. Otherwise it shows just the three columns and a spacer.
        if (darkTheme) {

            Spacers.spacerXxxs()
            smallGreyText(
                text = model.lastRatingDate.relativeDateLabel(nowTime, "", true),
                modifier = textModifier
            )
            Spacers.spacerXxs()
        }

        Row(
            horizontalArrangement = Arrangement.Start
        ) {

            Spacers.spacerXxxs()

            // symbol & sub-text
            Column(
                modifier = Modifier.weight(symbolWeight),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                bodyText(
                    text = model.ticker
                )
                Spacers.spacerXxs()
                smallGreyText(
                    text = model.companyName
                )
            }

            // cons rating
            Column(
                modifier = Modifier.weight(verdictWeight),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // The label and its color both come from the same recommendation, so they always
                // match each other.
                val consRatingRes = model.recommendation.getStringRes()
                bodyText(
                    text = stringResource(consRatingRes),
                    color = colorResource(AnalystConsensusDonutChartView.colorOf(model.recommendation))
                )

                // The property is copied into a local so the null check smart-casts it. When it is
                // null, the score line and its spacer are skipped. Otherwise the score is capped
                // at 150 dp wide.
                val ratingScore = model.ratingScore
                if (ratingScore != null) {
                    Spacers.spacerXxs()
                    smallGreyText(
                        ratingScore,
                        Modifier.widthIn(max = 150.dp)
                    )
                }
            }

            // price
            Column(
                modifier = Modifier.weight(priceWeight),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {

                // The percent change is scaled by 100 before formatting, so 0.034 becomes 3.4. A
                // null change stays null.
                val priceData = percentWithColor(model.percentChange?.times(100))

                // The price target takes its color from the percent-change result, so it is tinted
                // the same as the change line under it.
                bodyText(
                    text = model.priceTarget.formatAmountOrNull(model.currency, "-"),
                    color = priceData.color
                )
                Spacers.spacerXxs()
                smallGreyText(
                    text = priceData.text,
                    color = priceData.color
                )
            }

            Spacers.spacerXxxs()
        }

        Spacers.spacerXxs()

        // Rating reasoning text
        if (darkTheme) {

            // A null result leaves out the divider, the text and its spacers, but the ListDivider
            // is still drawn.
            val reason = setReason(model.quantityGroup, model.ticker, model.reasonRating)
            if (reason != null) {
                DividerHorizontal()
                Spacers.spacerXxs()
                Text(
                    reason,
                    textModifier,
                    color = textGreyColor(),
                    style = AppTextStyles.bodySmall
                )
                Spacers.spacerXxs()
            }
            ListDivider()
        }
    }
}

// Builds the reasoning sentence with the ticker and the rating highlighted; null without a quantity group
@Composable
private fun setReason(
    quantityGroup: TopStock.QuantityGroup?,
    ticker: String,
    rating: RatingType
): AnnotatedString? {
    // Without a quantity group there is no sentence to build, so the row shows no reasoning.
    if (quantityGroup == null) return null

    // This when has no else branch, so it must cover every QuantityGroup value. A new value would
    // stop it from compiling.
    val quantityText = when (quantityGroup) {
        TopStock.QuantityGroup.ALL -> stringResource(R.string.all)
        TopStock.QuantityGroup.MOST -> stringResource(R.string.most)
    }
    // Only BUY, HOLD and SELL get their own labels. Every other rating shows the n_a string.
    val ratingText = when (rating) {
        RatingType.BUY -> stringResource(R.string.BUY)
        RatingType.HOLD -> stringResource(R.string.HOLD)
        RatingType.SELL -> stringResource(R.string.SELL)
        else -> stringResource(R.string.n_a)
    }
    // BUY and SELL get their palette colors. HOLD and every other rating reuse the ticker's span
    // style.
    val ratingStyle = when (rating) {
        RatingType.BUY -> SpanStyle(color = MaterialTheme.customColorsPalette.buyColor)
        RatingType.SELL -> SpanStyle(color = MaterialTheme.customColorsPalette.sellColor)
        else -> MaterialTheme.customColorsPalette.tickerSpan
    }
    // The ticker and the rating label are formatted into the sentence as-is, so the addSpanStyle
    // calls below can look them up in the text.
    val reasoning = stringResource(R.string.rating_reasoning, quantityText, ticker, ratingText)

    return buildAnnotatedString {
        append(reasoning)
        // The ticker is styled first and the rating label second, each searched from offset 0 of
        // the sentence.
        addSpanStyle(ticker, reasoning, MaterialTheme.customColorsPalette.tickerSpan, 0)
        addSpanStyle(ratingText, reasoning, ratingStyle, 0)
    }
}
