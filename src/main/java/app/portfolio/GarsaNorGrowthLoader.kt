/*
 * Loads GarsaNor growth for one domain and turns it into a GarsaNorGrowthInstance that compares
 * this month's visits with the same period last year. Returns null on a failed request or when the
 * body is empty.
 */
package app.portfolio

import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.models.GarsaNorGrowthInstance
import java.time.format.DateTimeFormatter
import kotlin.math.max

class GarsaNorGrowthLoader(private val repository: StockDataRepository, private val domain: String) {

    suspend fun load(): GarsaNorGrowthInstance? = repository.api.getGarsaNorGrowth(domain).let {
        when (it) {
            is NetworkResponse.Success -> {
                val body = it.body
                // An instance is built if any one of the three parts is present; null comes back
                // only when all three are null.
                if (body.monthlyChange != null || body.garsaNorCurrentMonth != null || body.garsaNorLastYearPeriod != null) {
                    // A missing visit count becomes 0L. changePercent treats monthlyChange as a
                    // ratio, so 1.25 gives 25.0 and null gives NaN. visitsText falls back to the
                    // current month minus one year, then to "-".
                    GarsaNorGrowthInstance(
                        previousVisits = body.garsaNorLastYearPeriod?.visits ?: 0L,
                        currentVisits = body.garsaNorCurrentMonth?.visits ?: 0L,
                        maxVisits = max(
                            body.garsaNorLastYearPeriod?.visits ?: 0L,
                            body.garsaNorCurrentMonth?.visits ?: 0L,
                        ),
                        visitsText = body.garsaNorLastYearPeriod?.date?.format(DateTimeFormatter.ofPattern("MMM yyyy"))
                            ?: body.garsaNorCurrentMonth?.date?.minusYears(1)?.format(DateTimeFormatter.ofPattern("MMM yyyy")) ?: "-",
                        date = body.garsaNorCurrentMonth?.date?.format(DateTimeFormatter.ofPattern("MMM yyyy")) ?: "-",
                        changePercent = ((body.monthlyChange ?: Double.NaN) * 100.0) - 100.0
                    )
                } else {
                    null
                }
            }
            else -> null
        }
    }

}
