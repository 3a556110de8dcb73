/*
 * Wraps a date comparison as a function of one list item, returning negative, zero or positive as
 * the item's date falls before, on or after the fixed date.
 */
package app.chart

import com.welmebex.android.models.ExpertEntryData
import com.welmebex.android.network.responses.HistoricalStockPriceExtendedResponseItem
import com.welmebex.android.network.responses.IndexHistoricalPricesResponse
import java.time.LocalDate

// kind selects the item type being compared with the date
internal class DateCompareFunction(private val date: LocalDate, private val kind: Int)
    : (Any?) -> Any? by { item: Any? ->
    when (kind) {
        // A wrong item type for the given kind throws ClassCastException.
        0 ->
            (item as ExpertEntryData).date.toLocalDate().compareTo(date)
        // A missing date compares as Int.MIN_VALUE, so an undated item ranks below every date.
        3 ->
            (item as IndexHistoricalPricesResponse).date?.toLocalDate()?.compareTo(date) ?: Int.MIN_VALUE
        else ->
            (item as HistoricalStockPriceExtendedResponseItem).date?.toLocalDate()?.compareTo(date) ?: Int.MIN_VALUE
    }
}
