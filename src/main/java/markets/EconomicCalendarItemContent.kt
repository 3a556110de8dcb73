/*
 * Wraps one economic calendar event and its display sizes, so calling the instance draws
 * EconomicCalendarPreview with those exact values.
 */
package markets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welmebex.android.models.EconomicCalendarModel
import java.time.LocalDate

/**
 * Every field is passed on unchanged, in declaration order.
 */
internal class EconomicCalendarItemContent(
    private val event: EconomicCalendarModel,
    private val date: LocalDate,
    private val minWidth: Float,
    private val cardHeight: Float,
    private val spacing: Float,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        EconomicCalendarPreview(event, date, minWidth, cardHeight, spacing, modifier)
    }
}
