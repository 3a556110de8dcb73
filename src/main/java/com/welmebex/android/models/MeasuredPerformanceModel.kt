/*
 * Holds four six-month performance series (the user's, the S&P, the average portfolio and the best
 * portfolio), each a GroupDataSet whose gains line up index by index with "MMM yy" month labels.
 * buildGroupDataSet builds each series from a nullable list of MonthlyReturn, and totalGain
 * compounds a series' gains into one figure.
 */
package com.welmebex.android.models

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import models.serializable.MonthlyReturn

data class MeasuredPerformanceModel(
    val myPerformance: GroupDataSet,
    val snpPerformance: GroupDataSet,
    val averagePerformance: GroupDataSet,
    val bestPerformingPerformance: GroupDataSet,
) {
    enum class MeasuredPerformanceTypes { MY_PERFORMANCE, S_N_P, AVERAGE_PORTFOLIO, BEST_PORTFOLIO }

    data class GroupDataSet(
        val type: MeasuredPerformanceTypes,
        val gains: List<Double>,
        val groupCategoryName: List<String>,
    ) {
        /**
         * Starts empty and is set only from outside, because buildGroupDataSet never assigns it.
         */
        var label: String = ""

        /** The gain over the whole series, its monthly gains compounded (0.1 and 0.1 make 0.21). */
        val totalGain: Double
            get() = gains.fold(1.0) { total, gain -> total * (1 + gain) } - 1
    }

    companion object {
        val dateFormat = DateTimeFormatter.ofPattern("MMM yy")

        fun buildGroupDataSet(
            type: MeasuredPerformanceTypes,
            data: List<MonthlyReturn>?
        ): GroupDataSet {
            val gains = mutableListOf<Double>()
            val recentGainDates = mutableListOf<String>()

            val dataList = data?.toList()

            // Always yields exactly six points. For example, a list of four returns gives four
            // real points and two zero gains, and a longer list is cut to its first six.
            for (index in 0..5) {
                // getOrNull covers both a null list and a list shorter than six.
                val segment = dataList?.getOrNull(index)
                // Missing points fall back to a placeholder date and a zero gain
                val date = segment?.date ?: LocalDate.of(0, 1, 1)

                gains.add(segment?.value ?: 0.0)
                val dateString = date.format(dateFormat)
                recentGainDates.add(dateString)
            }


            return GroupDataSet(type, gains.toList(), recentGainDates.toList())
        }
    }
}
