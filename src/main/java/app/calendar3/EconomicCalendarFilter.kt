/*
 * Acts as a boolean predicate over calendar models, handing each match to one of two view model
 * filters chosen once by mode.
 */
package app.calendar3

import com.welmebex.android.models.EconomicCalendarModel
import com.welmebex.android.ui.calendar.economic.EconomicCalendarViewModel

// Predicate for filtering economic calendar items by market or impact
class EconomicCalendarFilter(
    private val viewModel: EconomicCalendarViewModel,
    private val mode: Int
) : (EconomicCalendarModel) -> Boolean {

    override operator fun invoke(model: EconomicCalendarModel): Boolean =
        when (mode) {
            // Only mode 0 checks the country against the market filter; any other mode, e.g. 1 or
            // -5, uses the impact filter.
            0 -> viewModel.marketFilter.matches(model.countryFilter)
            else -> viewModel.impactFilter.matches(model.impactLevel)
        }

}
