/*
 * Predicate over dividend calendar rows that tests one view model filter, chosen once at
 * construction by kind.
 */
package app.calendar2

import com.welmebex.android.models.DividendsCalendarModel
import com.welmebex.android.ui.calendar.dividends.DividendsCalendarViewModel

class DividendsCalendarFilterPredicate(private val viewModel: DividendsCalendarViewModel, private val kind: Int) : (DividendsCalendarModel) -> Boolean {

    override fun invoke(model: DividendsCalendarModel): Boolean {
        return when (kind) {
            // Kind 0 tests the row's market; every other kind, such as 1 or -1, tests its market
            // cap.
            0 -> viewModel.marketFilter.isIncluded(model.market)
            else -> viewModel.marketCapFilter.isIncluded(model.marketCap)
        }

    }
}
