/*
 * Holds one stock's return and rating counts, with value equality in which two nulls in the same
 * field count as equal and a null field hashes as 0.
 */
package com.welmebex.android.models

class InsiderStockPerformance(
    val avgReturn: Double?,
    val successCount: Int?,
    val totalCount: Int?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InsiderStockPerformance) return false

        // All three fields must match, and a stock item's equality relies on this through its
        // performance field.
        if (avgReturn != other.avgReturn) return false
        if (successCount != other.successCount) return false
        if (totalCount != other.totalCount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = avgReturn?.hashCode() ?: 0
        result = 31 * result + (successCount?.hashCode() ?: 0)
        result = 31 * result + (totalCount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InsiderStockPerformance(avgReturn=$avgReturn, successCount=$successCount, totalCount=$totalCount)"
    }

}
