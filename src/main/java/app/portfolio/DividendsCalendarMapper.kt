/*
 * Turns each dividend calendar item into a DividendsCalendarModel and gives every model the
 * country of the response passed at construction, so the mapper can be used to map over that
 * response's items.
 */
package app.portfolio

import com.welmebex.android.models.DividendsCalendarModel
import com.welmebex.android.network.responses.DividendsCalendarResponse

class DividendsCalendarMapper(
    val owner: DividendsCalendarResponse
): (DividendsCalendarResponse.DividendsCalendarItem) -> DividendsCalendarModel {
    override fun invoke(dividendItem: DividendsCalendarResponse.DividendsCalendarItem): DividendsCalendarModel {
        return DividendsCalendarModel(dividendItem, owner.country)
    }
}
