@file:JvmName("FinancialsBindingAdapters")

package financials

import android.widget.TextView
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import com.welmebex.android.ui.formatAbbreviated

private val periodEndFormat = DateTimeFormatter.ofPattern("MMM yyyy")

/** A column header of the financials table: its report's fiscal period end, e.g. "Dec 2024" (blank without a date). */
fun bindFormattedDate(view: TextView, date: LocalDate?) {
    view.text = date?.format(periodEndFormat).orEmpty()
}

/** A cell of the financials table: the statement value abbreviated (e.g. "2.5B"), "-" when the report has none. */
fun setFinancialValue(view: TextView, value: Double?) {
    view.text = value?.toFloat()?.formatAbbreviated() ?: "-"
}
