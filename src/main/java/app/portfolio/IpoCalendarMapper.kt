/*
 * Fetches the IPO calendar for one date range through the repository's API and flattens it into
 * IPOCalendarModel rows, upcoming IPOs before priced ones within each market; every failed
 * response kind yields null.
 */
package app.portfolio

import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.models.IPOCalendarModel
import com.welmebex.android.models.IPOCalendarStatusEnum

class IpoCalendarMapper(
    private val dataSource: CalendarRepository,
    private val dateRange: String
) {

    suspend fun toModels(): List<IPOCalendarModel>? {
        return when (val response = dataSource.api.getIpoCalendar(dateRange)) {
            is NetworkResponse.Success -> {
                // The inner `response` shadows the outer one and is one market entry whose country
                // becomes each row's market. For example, markets with 2 future plus 1 historical
                // and 0 future plus 3 historical give six rows: two UPCOMING, one PRICED, then
                // three PRICED. Null IPOs are dropped, missing lists add nothing, a missing
                // currency becomes OTHER and a missing hasLink becomes false. Upcoming rows take
                // weekOf as their date, priced rows take date.
                response.body.map { response ->
                    listOf(
                        *(response.ipos?.futureIPOs?.filterNotNull()?.map { ipo ->
                            IPOCalendarModel(
                                type = IPOCalendarStatusEnum.UPCOMING,
                                companyName = ipo.name,
                                ticker = ipo.ticker,
                                market = response.country,
                                price = ipo.price,
                                shares = ipo.shares,
                                date = ipo.weekOf,
                                currencyType = ipo.currencyTypeId ?: CurrencyType.OTHER,
                                hasLink = ipo.hasLink ?: false
                            )
                        }?.toTypedArray() ?: emptyArray()),
                        *(response.ipos?.historicalIPOs?.filterNotNull()?.map { ipo ->
                            IPOCalendarModel(
                                type = IPOCalendarStatusEnum.PRICED,
                                companyName = ipo.name,
                                ticker = ipo.ticker,
                                market = response.country,
                                price = ipo.price,
                                shares = ipo.shares,
                                date = ipo.date,
                                currencyType = ipo.currencyTypeId ?: CurrencyType.OTHER,
                                hasLink = ipo.hasLink ?: false
                            )
                        }?.toTypedArray() ?: emptyArray())
                    )
                }.flatten()
            }
            is NetworkResponse.ServerError -> null
            is NetworkResponse.NetworkError -> null
            is NetworkResponse.UnknownError -> null
        }
    }
}
