/*
 * Decides whether a counted action may go ahead, checking in a fixed order. A plan allowance wins
 * outright, and an expired counter date clears the data source and allows. A count below the
 * source's limit allows, and anything else is locked.
 */
package app.portfolio

import logging.AppLogger
import com.welmebex.android.models.LimitCounter
import com.welmebex.android.models.LimitStatus
import java.time.LocalDateTime

class LimitCheckFunction(val dataSource: LimitStatusSource) :
    suspend (LimitCounter, Boolean) -> LimitStatus {

    override suspend fun invoke(counter: LimitCounter, allowByPlan: Boolean): LimitStatus {
        with(counter) {
            AppLogger.d("getting data: count=$count, time=$dateString, date=$date")

            return when {
                allowByPlan -> LimitStatus.ALLOWED_BY_PLAN
                // Clearing happens only when the plan does not already allow. With limit 5 and an
                // unexpired date, count 4 is allowed and count 5 is locked.
                LocalDateTime.now().isAfter(date) -> {
                    dataSource.clear()
                    LimitStatus.ALLOWED_BY_COUNT
                }
                count < dataSource.limit -> LimitStatus.ALLOWED_BY_COUNT
                else -> LimitStatus.LOCKED
            }
        }
    }
}
