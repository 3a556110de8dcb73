/*
 * Maps earnings calendar items to models, stamping each item with the country of the response it
 * came from. The mapper is itself a function, so it can be passed straight to map.
 */
package app.portfolio

import com.welmebex.android.models.EarningsCalendarModel
import com.welmebex.android.network.responses.EarningsCalendarResponse

class EarningsCalendarMapper(private val response: EarningsCalendarResponse) :
    (EarningsCalendarResponse.EarningsCalendarResponseItem) -> EarningsCalendarModel {
    override fun invoke(earningItem: EarningsCalendarResponse.EarningsCalendarResponseItem): EarningsCalendarModel =
        EarningsCalendarModel(earningItem, response.country)
}
