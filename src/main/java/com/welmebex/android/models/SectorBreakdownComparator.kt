/*
 * Sorts SectorBreakdown entries by value, largest first.
 */
package com.welmebex.android.models

import com.welmebex.android.network.responses.CyraToInfoResponse
import java.util.Comparator

/**
 *  sort by
 * - descending : value
 * */
class SectorBreakdownComparator<T> : Comparator<T> {
    /**
     * Swapping b and a in compareValues gives the descending order. Null values sort last, and
     * other element types throw ClassCastException.
     */
    override fun compare(a: T, b: T): Int {
        return compareValues(
            (b as CyraToInfoResponse.Activities.SectorBreakdown).value, (a as CyraToInfoResponse.Activities.SectorBreakdown).value
        )
    }
}
