/*
 * Turns each holiday response item into a HolidaysCalendarModel paired with the Country fixed at
 * construction, so one instance serves as a plain mapping function.
 */
package app.portfolio

import com.welmebex.android.entities.Country
import com.welmebex.android.models.HolidaysCalendarModel
import com.welmebex.android.network.responses.HolidaysCalendarResponse

class HolidayCalendarMapper(private val country: Country) :
    (HolidaysCalendarResponse.HolidayResponseItem) -> HolidaysCalendarModel {

    override operator fun invoke(item: HolidaysCalendarResponse.HolidayResponseItem) =
        HolidaysCalendarModel(
            item,
            country
        )
}
