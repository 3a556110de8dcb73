/*
 * Renders one of three simple calendar row types for a lazy list item, chosen by variant and each
 * followed by a ListDivider. The model is cast to the type that its variant names, so a mismatched
 * pair throws ClassCastException.
 */
package app.calendar

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.elements.ListDivider
import com.welmebex.android.models.CalendarModel
import com.welmebex.android.models.EconomicCalendarModel
import com.welmebex.android.models.HolidaysCalendarModel
import com.welmebex.android.models.IPOCalendarModel

// variant 0 renders an economic row, 1 a holiday row, anything else an IPO row
class SimpleCalendarItemContent(
    private val model: CalendarModel,
    private val modifier: Modifier,
    private val variant: Int
) {

    @Composable
    fun LazyItemScope.renderItem() {
        // CalendarListContent passes 0, 1 and 2 only together with the matching model type.
        when (variant) {
            0 -> {
                EconomicCalendarRow(model as EconomicCalendarModel, modifier)
                ListDivider()
            }

            1 -> {
                HolidaysCalendarRow(model as HolidaysCalendarModel, modifier)
                ListDivider()
            }

            else -> {
                IpoCalendarRow(model as IPOCalendarModel, modifier)
                ListDivider()
            }
        }
    }
}
