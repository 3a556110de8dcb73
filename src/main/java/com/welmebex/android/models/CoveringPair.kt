/*
 * Pairs the best success-rate and best average-return covering items for one period, built from an
 * optional network response. The factory blanks both items unless the response matches the
 * requested period, so the result always reports the period the caller asked for.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.CoveringPeriod
import com.welmebex.android.network.responses.BestAnalystCoveringResponse

data class CoveringPair(
    val successRate: BestCoveringItem?,
    val avgReturn: BestCoveringItem?,
    val period: CoveringPeriod
) {

    companion object {
        fun fromResponse(
            response: BestAnalystCoveringResponse?,
            expectedPeriod: CoveringPeriod
        ): CoveringPair {
            // A response for another period is dropped, not shown under the wrong period; both
            // items are then null.
            return if (response == null || response.period != expectedPeriod) {
                CoveringPair(null, null, expectedPeriod)
            } else {

                // The boolean is true only for the success-rate item and false for the
                // average-return item.
                val successItem = BestCoveringItem.fromResponse(
                    response.bestSucessRate, true
                )

                val avgReturnItem = BestCoveringItem.fromResponse(
                    response.bestAverageReturn, false
                )

                CoveringPair(successItem, avgReturnItem, expectedPeriod)
            }
        }
    }
}
