/*
 * Works out a comparison chart's horizontal range and tick dates from several stock performance
 * series. The init block reads the earliest first-entry x as an epoch day, snaps it back to a
 * four-month boundary, and derives an end from today with getFiscalPeriodStart. It stores both
 * bounds as epoch-day floats.
 */
package com.welmebex.android.models

import android.util.Log
import com.welmebex.android.ui.getFiscalPeriodStart
import java.time.LocalDate
import java.time.Month

data class ComparisonChartData(
    val performanceData: List<StockPerformanceData>
) {

    val chartStart: Float
    val chartEnd: Float
    val dates: List<LocalDate>

    init {
        val allEntries = performanceData.map { it.entries.firstOrNull() }
        // Null only when performanceData is empty; a series with no entries counts as 0f, epoch
        // day 0.
        val minEpoch = allEntries
            .minOfOrNull { it?.x ?: 0f }

        if (minEpoch != null) {
            val assetStart = LocalDate.ofEpochDay(minEpoch.toLong())

            // Align the start to the beginning of its four-month period
            val (startingMonth, year) = when {
                // Month 6 falls in the second branch, so the start becomes May 1 of that year.
                assetStart.monthValue <= 4 -> Pair(Month.JANUARY, assetStart.year)
                assetStart.monthValue <= 8 -> Pair(Month.MAY, assetStart.year)
                else -> Pair(Month.SEPTEMBER, assetStart.year)
            }

            // Determine start and end dates
            val start = LocalDate.of(year, startingMonth, 1)
            // The end is getFiscalPeriodStart of today, or that value passed through
            // getFiscalPeriodStart again when today plus 60 days is not before it.
            var end = LocalDate.now().run {
                val thisPeriodStart = this.getFiscalPeriodStart()
                if (plusDays(60).isBefore(thisPeriodStart)) {
                    thisPeriodStart
                } else {
                    thisPeriodStart.getFiscalPeriodStart()
                }
            }

            chartStart = start.toEpochDay().toFloat()
            chartEnd = end.toEpochDay().toFloat()

            Log.d(TAG, "chartStart = $start, chartEnd = $end")

            // Adds start and each later getFiscalPeriodStart step while the date is not after end.
            dates = mutableListOf<LocalDate>().let {
                var curIterator = start
                val iteratorLimit = end.plusDays(1)
                while (curIterator.isBefore(iteratorLimit)) {
                    it.add(curIterator)
                    curIterator = curIterator.getFiscalPeriodStart()
                }
                it
            }
        } else {
            // With no series, the range is zero and there are no dates.
            chartStart = 0f
            chartEnd = 0f
            dates = emptyList()
        }
    }

    companion object {
        const val TAG = "ComparisonChartData"
    }
}
