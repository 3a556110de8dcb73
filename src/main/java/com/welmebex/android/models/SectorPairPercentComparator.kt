/*
 * Sorts sector pairs by their Float percent, highest first; the names are ignored.
 */
package com.welmebex.android.models

import java.util.Comparator

class SectorPairPercentComparator : Comparator<Pair<String, Float>> {
    override fun compare(first: Pair<String, Float>, second: Pair<String, Float>): Int {
        return compareValues(second.second, first.second)
    }
}
