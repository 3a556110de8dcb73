/*
 * Turns an aggregate score response into three percentages, each fraction multiplied by 100, with
 * value-based equality, hashing and text output.
 */
package com.welmebex.android.models

import com.welmebex.android.network.responses.AggregateScoreResponse
import java.util.Objects

class WelvaRaStats(response: AggregateScoreResponse?) {

    /**
     * A null response or any missing value on the chain leaves the field null; for example a total
     * return of 0.125 becomes 12.5.
     */
    val totalReturn = response?.generalPerformance?.totalReturn?.times(100)
    val alpha = response?.generalPerformance?.alpha?.times(100)
    val averageAnnualReturn =
        response?.generalPerformance?.averageAnnualizedReturn?.times(100)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WelvaRaStats) return false
        if (!Objects.equals(totalReturn, other.totalReturn)) return false
        if (!Objects.equals(alpha, other.alpha)) return false
        return Objects.equals(averageAnnualReturn, other.averageAnnualReturn)
    }

    /**
     * Combines the three fields in order with multiplier 31, null counting as 0, matching the
     * fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = totalReturn?.hashCode() ?: 0
        result = result * 31 + (alpha?.hashCode() ?: 0)
        result = result * 31 + (averageAnnualReturn?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "WelvaRaStats(totalReturn=$totalReturn, alpha=$alpha, averageAnnual=$averageAnnualReturn)"
}
