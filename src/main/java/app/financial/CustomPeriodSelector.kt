package app.financial

import com.welmebex.android.models.CalendarCustomPeriods
import com.welmebex.android.models.CustomPeriodFilterUiModel

// Marks only the row whose value equals the given period as selected.
internal class CustomPeriodSelector(
    val period: CalendarCustomPeriods,
    val model: CustomPeriodFilterUiModel
) {

    fun select() {
        model.rows.forEach {
            // Rewrites every row, so the old selection is cleared; with no match, no row stays
            // selected.
            it.selected.value = period == it.value
        }
    }
}
