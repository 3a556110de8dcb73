package app.binding

import java.text.DecimalFormat

/**
 * [price] in this plan's price format (its currency symbol on the side the store puts it), with the
 * number of decimals that [digits] uses (two for the per-month and per-day figures).
 */
fun DecimalFormat.formatPrice(price: Number, digits: DecimalFormat): String {
    val format = clone() as DecimalFormat
    format.minimumFractionDigits = digits.minimumFractionDigits
    format.maximumFractionDigits = digits.maximumFractionDigits
    return format.format(price)
}
