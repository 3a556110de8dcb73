package app.textbinding

import android.widget.TextView
import java.text.DecimalFormat

/**
 * A table cell's number: up to two decimals, with a "%" after it when allowAddingPercentageSuffix
 * and in brackets when includeBrackets (a price target's upside reads "(12.5%)"); "-" when
 * missing.
 */
fun TextView.bindText(
    value: Double?,
    allowAddingPercentageSuffix: Boolean = false,
    includeBrackets: Boolean = false
) {
    if (value == null) {
        text = "-"
        return
    }
    val number = DecimalFormat("#,##0.##").format(value) + if (allowAddingPercentageSuffix) "%" else ""
    text = if (includeBrackets) "($number)" else number
}
