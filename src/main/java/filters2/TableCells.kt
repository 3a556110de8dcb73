/*
 * Composable table cells that show a dash when their data is null or zero, and otherwise show a
 * formatted value colored by its sign or by a comparison. The consensus, price and price-target
 * cells choose between a Box holding "-" and a Column that puts a main value above a small grey
 * line. The text cells color a single body line. The last cell builds a row from a logo or ticker
 * initials, followed by the ticker and an optional subtitle. The only shared state is the
 * top-level cellHeightModifier, which the consensus bar uses.
 */
package filters2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.welmebex.android.R
import com.welmebex.android.core_ui.ColorSignal
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.models.toInitials
import com.welmebex.android.ui.getStringRes
import com.welmebex.android.ui.formatAmount
import com.welmebex.android.ui.formatChangeAmount
import com.welmebex.android.ui.formatPercentChange
import com.welmebex.android.ui.getPrefixBeforeColon

import app.label.TextLabel
import app.theme.AppTextStyles
import app.theme.ContactUsButtonColors
import app.theme.Dimens
import app.theme.colorFor
import app.ui.elements.ConsensusBar
import app.ui.elements.Spacers
import app.ui.elements.bodyText
import app.ui.elements.smallGreyText
import app.util.AppUtils.successGreenColor
import app.util.AppUtils.textBaseColor
import app.util.AppUtils.textGreyColor
import app.util.AppUtils.warningRedColor

import kotlin.math.absoluteValue

/**
 * Built once at top level, so every consensus cell reuses the same full-width chain at the theme's
 * consensus bar height.
 */
val cellHeightModifier = Modifier
    .fillMaxWidth()
    .height(Dimens.consensusBarHeight)

@Composable
internal fun AnalystConsensusCell(model: ConsensusTableModel, modifier: Modifier) {
    // A zero total or a NONE rating falls back to a centered dash, so the bar and count are drawn
    // only when ratings exist. For example, a total of 0 still shows "-" even if the rating is not
    // NONE.
    if (model.total == 0 || model.rating == ConsensusRating.NONE) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center
        ) {
            bodyText(
                text = "-"
            )
        }
    } else {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            bodyText(
                text = stringResource(model.rating.getStringRes())
            )
            // The buy, hold and sell ratios are passed by position, so their order must match
            // ConsensusBar's parameter order.
            ConsensusBar(
                model.buyRatio,
                model.holdRatio,
                model.sellRatio,
                modifier = cellHeightModifier
            )
            // The footer fills the amount_ratings format string with model.total.
            smallGreyText(
                text = stringResource(
                    R.string.amount_ratings,
                    model.total
                )
            )
        }
    }
}

@Composable
internal fun PriceCell(
    price: Double?,
    currencyType: CurrencyType,
    percent: Double?,
    change: Double?,
    modifier: Modifier
) {
    // A price of exactly 0.0 is treated the same as a missing price. The dash is aligned to the
    // end, like the numeric values in this column.
    if (price == null || price == 0.0) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.CenterEnd
        ) {
            bodyText(
                text = "-"
            )
        }
    } else {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End
        ) {
            // The amount is formatted with compact = true, while PriceTargetCell formats its price
            // without the compact flag.
            bodyText(
                text = price.formatAmount(currencyType, compact = true)
            )
            // The colored line is built only when both change and percent are present. If either
            // is null, it shows the grey placeholder "- (-%)".
            val priceChangeAndPercentWithColor: TextAndColor =
                if (change != null && percent != null) {
                    // The color and arrow prefix come from change through toColorAndArrow and are
                    // destructured in that order.
                    val (color, arrow) = change.toColorAndArrow()

                    // The change amount is formatted as an absolute value and multiply100 is
                    // false, so direction is shown only by the arrow prefix.
                    val priceChange = change.formatChangeAmount(price, absoluteValue = true, multiply100 = false)
                    // The percent also takes its absolute value before formatting, so the text in
                    // parentheses carries no minus sign.
                    val percentage = percent.absoluteValue.formatPercentChange()
                    TextAndColor(
                        text = "$arrow$priceChange ($percentage)",
                        color = color
                    )
                } else {
                    TextAndColor("- (-%)", textGreyColor())
                }

            smallGreyText(
                text = priceChangeAndPercentWithColor.text,
                color = priceChangeAndPercentWithColor.color
            )
        }
    }
}

@Composable
internal fun PriceTargetCell(
    price: Double?,
    currencyType: CurrencyType,
    upside: Double?,
    modifier: Modifier
) {
    if (price == null || price == 0.0) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.CenterEnd
        ) {
            bodyText(
                text = "-"
            )
        }
    } else {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End
        ) {
            bodyText(
                text = price.formatAmount(currencyType)
            )
            // The text and color for the upside line both come from percentAndUpsideWithColor,
            // which receives the upside even when it is null.
            val percentAndUpsideWithColor = percentAndUpsideWithColor(upside)
            smallGreyText(
                text = percentAndUpsideWithColor.text,
                color = percentAndUpsideWithColor.color
            )
        }
    }
}

@Composable
internal fun SimpleTextCell(
    text: String,
    value: Double?,
    target: Double?,
    modifier: Modifier
) {
    // The branches are checked in order. A null target always gives the base color. A zero target
    // colors by the value's sign. Any other target compares the value against it. For example,
    // with a target of 4, a value of 5 or 4 is green, 3 is red, and null is grey.
    val color = when {
        target == null -> {
            textBaseColor()
        }
        // With a zero target, a null or 0.0 value is grey, a positive value such as 2 is green,
        // and a negative value such as -2 is red.
        target == 0.0 -> {
            when {
                value == null || value == 0.0 -> {
                    textGreyColor()
                }
                value > 0.0 -> {
                    successGreenColor()
                }
                else -> {
                    warningRedColor()
                }
            }
        }
        // This null check must come before the comparison below, so that value can be compared
        // with target as a non-null Double.
        value == null -> {
            textGreyColor()
        }
        // The comparison uses >=, so a value equal to the target counts as meeting it and is shown
        // green.
        value >= target -> {
            successGreenColor()
        }
        else -> {
            warningRedColor()
        }
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterEnd
    ) {
        bodyText(
            text = text,
            color = color
        )
    }
}

/**
 * The text color comes from the signal. The label is resolved through composeText, and the
 * defaults give one end-aligned line at the default weight.
 */
@Composable
internal fun SignalTextCell(
    text: TextLabel,
    signal: ColorSignal,
    modifier: Modifier,
    alignment: Alignment = Alignment.CenterEnd,
    weight: FontWeight? = null,
    maxLines: Int = 1
) {
    Box(
        modifier = modifier,
        contentAlignment = alignment
    ) {
        bodyText(
            text = text.composeText(),
            color = signal.color,
            maxLines = maxLines,
            fontWeight = weight
        )
    }
}


@Composable
internal fun TextCell(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = textBaseColor()
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterStart
    ) {
        // The text fills the box width with start alignment, so when it wraps onto a second line
        // both lines line up on the left.
        bodyText(
            modifier = Modifier.fillMaxWidth(),
            text = text,
            color = color,
            textAlign = TextAlign.Start,
            maxLines = 2
        )
    }
}

@Composable
internal fun TaldaDorCell(
    ticker: String,
    subtitle: String?,
    highlighted: Boolean,
    logoRes: Int?,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Logo or fallback avatar with initials
        val avatarModifier = Modifier
            .size(32.dp)
            .clip(CircleShape)
        // A resource id of 0 is treated like null, because 0 is never a valid Android resource id.
        // Either case shows the initials avatar instead.
        if (logoRes != null && logoRes != 0) {
            Image(
                painter = painterResource(logoRes),
                contentDescription = ticker,
                modifier = avatarModifier,
            )
        } else {
            // The initials are taken from the part of the ticker before its colon, and the
            // circle's color is chosen from the avatar palette by colorFor using the full ticker.
            val initials = ticker.getPrefixBeforeColon().toInitials()
            Box(
                modifier = avatarModifier.background(
                    ContactUsButtonColors.avatarColors.colorFor(ticker),
                    CircleShape
                ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = initials,
                    color = Color.White,
                    style = AppTextStyles.bodySmallBold
                )
            }
        }

        // A small spacer separates the avatar from the text.
        Spacers.spacerXs()

        // When a subtitle is present, the bold ticker sits above it in a column filling the row's
        // height. Otherwise the ticker appears alone. In both layouts, highlighted switches the
        // ticker between the base and grey colors.
        if (subtitle != null) {
            // Texts stacked
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                bodyText(
                    text = ticker,
                    color = if (highlighted) textBaseColor() else textGreyColor(),
                    fontWeight = FontWeight.Bold
                )
                smallGreyText(
                    text = subtitle
                )
            }
        } else {
            // Single line
            bodyText(
                text = ticker,
                color = if (highlighted) textBaseColor() else textGreyColor(),
                fontWeight = FontWeight.Bold
            )
        }
    }
}
