package app.earnings.calendar

import com.welmebex.android.models.EarningsCalendarModel
import com.welmebex.android.ui.calendar.earnings.EarningsCalendarViewModel

/**
 * Kind 0 checks the model against the market filter, any other kind against the market-cap filter.
 */
internal class EarningsFilterPredicate(
    private val viewModel: EarningsCalendarViewModel,
    private val kind: Int
) : (EarningsCalendarModel) -> Boolean {
    /**
     * Each call reads the view model's current filters, so one instance follows later filter
     * changes.
     */
    override fun invoke(model: EarningsCalendarModel): Boolean =
        when (kind) {
            0 -> viewModel.marketFilter.isValueSelected(model.countryFilter)
            else -> viewModel.marketCapFilter.isValueSelected(model.marketCapFilter)
        }
}
