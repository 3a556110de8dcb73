/*
 * Orders insider operations newest date first by passing the operands to compareValues in reverse.
 * Because compareValues ranks null lowest, operations without a date sort last.
 */
package com.welmebex.android.models

import com.welmebex.android.network.responses.InsidersWelvoRoResponse
import java.util.Comparator

class SortedByDescendingDateComparator<T>() : Comparator<InsidersWelvoRoResponse.Stock.Event.Operation> {
    override fun compare(
        o1: InsidersWelvoRoResponse.Stock.Event.Operation,
        o2: InsidersWelvoRoResponse.Stock.Event.Operation
    ) = compareValues(o2.date, o1.date)
}
