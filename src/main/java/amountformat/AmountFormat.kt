package amountformat

import app.label.Formatters
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.ui.formatCompactAmount
import java.text.DecimalFormat
import kotlin.math.abs

private val oneDecimalAtMost = DecimalFormat("#,##0.#")

/**
 * An amount as the app shows prices and values, with the currency's symbol on its side:
 * - null or NaN gives placeholder; so does zero in an unknown currency (currencyType null) unless
 *   showZeroInUnknown;
 * - compact abbreviates from a thousand up ("$1.25K", "$3.5M"), extraCompact with at most one
 *   decimal ("$1.3K");
 * - otherwise two decimals ("$1,234.50"), or four for amounts under one ("$0.0123") so small prices
 *   don't collapse to zero;
 * - a negative amount keeps its minus before the symbol ("-$5.00") unless absoluteValue.
 */
fun formatAmountWithCurrency(
    value: Double?,
    currencyType: CurrencyType?,
    compact: Boolean?,
    absoluteValue: Boolean,
    extraCompact: Boolean,
    showZeroInUnknown: Boolean,
    placeholder: String,
): String {
    if (value == null || value.isNaN()) return placeholder
    if (value == 0.0 && currencyType == null && !showZeroInUnknown) return placeholder
    val amount = if (absoluteValue) abs(value) else value
    if (extraCompact) return amount.formatCompactAmount(currencyType, oneDecimalAtMost, absoluteValue)
    if (compact == true) return amount.formatCompactAmount(currencyType, Formatters.decimal, absoluteValue)
    val magnitude = abs(amount)
    val formatter = if (magnitude >= 1.0 || magnitude == 0.0) Formatters.twoDecimals else Formatters.fourDecimals
    val digits = formatter.format(magnitude)
    val withSymbol = currencyType?.amountWithSymbol(digits) ?: digits
    return if (amount < 0) "-$withSymbol" else withSymbol
}
