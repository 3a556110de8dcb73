/*
 * Adapts each economic calendar response item into its app model, usable anywhere a plain mapping
 * function is expected.
 */
package app.portfolio

import com.welmebex.android.models.EconomicCalendarModel
import com.welmebex.android.network.responses.EconomicCalendarResponse

object EconomicCalendarMapper: (EconomicCalendarResponse.EconomicCalendarResponseItem) -> EconomicCalendarModel {

    override fun invoke(item: EconomicCalendarResponse.EconomicCalendarResponseItem): EconomicCalendarModel {
        return EconomicCalendarModel(item)
    }
}
