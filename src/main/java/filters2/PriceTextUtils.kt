/*
 * Turns numbers into table-cell text paired with a color: green for gains, red for losses, grey
 * for zero, missing or non-comparable values. The formatters return TextAndColor, or a color and
 * arrow pair, and are composables because some labels come from stringResource. Missing input
 * shows a dash instead of failing.
 */
package filters2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.label.Formatters
import app.util.AppUtils
import com.welmebex.android.R
import com.welmebex.android.ui.compose.NumSign
import com.welmebex.android.ui.formatChangeAmount
import com.welmebex.android.ui.formatPercentChange
import java.text.DecimalFormatSymbols
import kotlin.math.abs

@Composable
fun colorByDiscriminator(
    value: Double?,
    compareTo: Double?,
    greyWhenEqual: Boolean = true
): Color {

    // A null comparison point counts as zero, so with compareTo null a value of 3.0 is green and
    // -1.0 is red.
    val safeCompareTo = compareTo ?: 0.0

    return when {
        value == null -> AppUtils.textGreyColor()
        // With greyWhenEqual false, an exact match counts as a gain and shows green.
        value == safeCompareTo -> if (greyWhenEqual) {
            AppUtils.textGreyColor()
        } else AppUtils.successGreenColor()
        value > safeCompareTo -> AppUtils.successGreenColor()
        // A NaN value fails this test and every test above, so it falls to the grey else branch.
        value < safeCompareTo -> AppUtils.warningRedColor()
        else -> AppUtils.textGreyColor()
    }
}

@Composable
fun percentAndUpsideWithColor(upside: Double?) : TextAndColor {
    // Null or infinite upside cannot be shown as a percent, so it becomes a grey dash.
    if (upside == null || upside == Double.POSITIVE_INFINITY || upside == Double.NEGATIVE_INFINITY) {
        return TextAndColor("-", AppUtils.textGreyColor())
    }

    val arrow: String
    val styleRes: Color
    val type: String
    // Zero counts as upside, so 0.0 shows a green ▲ with the upside label.
    if (upside >= 0) {
        styleRes = AppUtils.successGreenColor()
        arrow = "▲"
        type = stringResource(R.string.upside)
    } else {
        styleRes = AppUtils.warningRedColor()
        arrow = "▼"
        type = stringResource(R.string.downside)
    }

    // The arrow and label already carry the sign, so the percent comes from the absolute value:
    // -12 and 12 format the same digits.
    val percentStr = Formatters.percentTwoDecimals.format(abs(upside))

    val str = "$arrow$percentStr ($type)"

    return TextAndColor(str, color = styleRes)
}

@Composable
fun percentWithColor(
    percent: Double?,
    numDecimalPlaces: Int = 2,
    leadingSymbol: NumSign = NumSign.PLUS,
    alwaysPaddedDecimals: Boolean = true
) : TextAndColor {

    // The color is picked before the null check so a missing percent's dash is grey too; NaN
    // reaches the final grey branch.
    val color = if (percent == null || percent == 0.0) {
        AppUtils.textGreyColor()
    } else if (percent > 0.0) {
        AppUtils.successGreenColor()
    } else if (percent < 0.0) {
        AppUtils.warningRedColor()
    } else {
        AppUtils.textGreyColor()
    }

    if (percent == null) {
        return TextAndColor("-", color)
    }

    // Two decimal places go through the shared formatPercentChange, skipping the pattern built
    // below.
    if (numDecimalPlaces == 2) {
        val text =
            percent.formatPercentChange(leadingSymbol = leadingSymbol, optionalTwoDecimals = alwaysPaddedDecimals)
        return TextAndColor(text, color)
    }



    // In DecimalFormat patterns '0' always prints a digit, while '#' prints one only when it is
    // nonzero.
    val decimalSymbol = if (alwaysPaddedDecimals) "0" else "#"


    // Quoting the percent sign makes DecimalFormat print it literally instead of multiplying the
    // value by 100.
    val percentSymbol = "'%'"
    // Example: 3 padded places give "#,##0.000'%'", while 0 places give "#,##0'%'" with no decimal
    // point.
    val pattern = StringBuilder(if (alwaysPaddedDecimals) "#,##0" else "#,###").apply {
        if (numDecimalPlaces > 0) {
            append(".")
            for (i in 0 until numDecimalPlaces) {
                append(decimalSymbol)
            }
        }
    }.append(percentSymbol).toString()

    val dfs = DecimalFormatSymbols()
    val minus = dfs.minusSign

    // The leading-sign handling is left to NumSign, which receives both the pattern and the value.
    val format = leadingSymbol.getFormat(pattern, percent)

    val str = format.format(percent)

    return TextAndColor(str, color)
}

@Composable
fun priceChangeWithColor(
    priceTimeSeries: Double?,
    priceChange: Double?,
    priceChangeRatio: Double?,
) : TextAndColor {

    // Either missing piece yields the fixed placeholder "- (-%)" in grey; a null priceTimeSeries
    // alone does not.
    if (priceChange == null || priceChangeRatio == null) {
        return TextAndColor("- (-%)", AppUtils.textGreyColor())
    }

    // The same arrow prefixes both the amount and the ratio; zero change gets no arrow and grey
    // text.
    val (priceChangeColor, arrowStr) = if (priceChange < 0) {
        AppUtils.warningRedColor() to "▼"
    } else if (priceChange > 0) {
        AppUtils.successGreenColor() to "▲"
    } else {
        AppUtils.textGreyColor() to ""
    }

    val amountStr = priceChange.formatChangeAmount(priceTimeSeries, absoluteValue = true, multiply100 = false)

    val pcRatioAbs = abs(priceChangeRatio)
    val pcRatioStr = pcRatioAbs.formatPercentChange()

    // ▲$XXX.XX (▲X.XX%)
    val str = "$arrowStr$amountStr ($arrowStr$pcRatioStr)"

    return TextAndColor(str, priceChangeColor)
}

@Composable
fun Double?.toColorAndArrow() : Pair<Color, String> {
    // Same mapping as priceChangeWithColor's sign branches, with null treated like zero.
    return if (this == null) {
        AppUtils.textGreyColor() to ""
    } else if (this < 0) {
        AppUtils.warningRedColor() to "▼"
    } else if (this > 0) {
        AppUtils.successGreenColor() to "▲"
    } else {
        AppUtils.textGreyColor() to ""
    }
}
