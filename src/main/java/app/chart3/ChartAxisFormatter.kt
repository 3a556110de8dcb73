/*
 * Turns axis values into label text for several charts. The kind picks both how the value is read
 * and what the target must be, and each branch casts the target to that type, so a target that
 * does not match its kind throws ClassCastException.
 */
package app.chart3

import android.content.Context
import android.util.Log

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.formatter.ValueFormatter

import com.welmebex.android.R
import com.welmebex.android.ui.customviews.charts.DividendYieldRangeChart
import com.welmebex.android.ui.customviews.charts.RalsaRenLineChart

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset

class ChartAxisFormatter(val target: Any, val kind: Int) : ValueFormatter() {
    override fun getAxisLabel(
        value: Float,
        axis: AxisBase?
    ): String = when (kind) {
        PERF_CHART -> {
            (target as PerfChart).run {
                // The value is read as whole seconds since the epoch in UTC, so 90.9 becomes 90.
                LocalDateTime.ofEpochSecond(value.toLong(),0, ZoneOffset.UTC).format(yearFormatter)
            }
        }
        DIV_CHART -> {
            (target as DividendChart).run {

                val data = this.data as LineData
                // The value is an index into the first data set, truncated so that 2.7 reads entry
                // 2, and that entry's data must be a LocalDate; with no data set the label is
                // empty.
                data.dataSets.getOrNull(0)?.let {

                    var date = ""
                    // An index past the end throws IndexOutOfBoundsException, which is caught so
                    // the label stays empty.
                    try {
                        it.getEntryForIndex(value.toInt())?.let {
                            date = (it.data as LocalDate).format(dateFormatter)
                        }
                    } catch (e: IndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                    date
                }
            } ?: ""

        }
        DIV_YIELD_RANGE_CHART -> {
            // Here the value is in milliseconds, and integer division drops the rest, so 1999
            // becomes 1 second.
            val date = LocalDateTime.ofEpochSecond(value.toLong() / 1000, 0, ZoneOffset.UTC)
            (target as DividendYieldRangeChart).run {
                date.format(yearFormatter)
            }
        }
        STOCK_COMPARISON_CHART -> {
            // the axis value is looked up among the axis entries and its index picks the date
            val label = axis?.mEntries?.let { labels ->
                val index = labels.indexOfFirst { it == value }
                (target as RalsaRenLineChart).run {

                    // indexOfFirst gives -1 when the value is not among the axis entries, so
                    // getOrNull yields null and the label falls back to empty.
                    val label = entryList.getOrNull(index)?.format(dateFormatter)

                    entryList.getOrNull(index)?.let {
                        label
                    }?.let {
                        Log.d(TAG, "getAxisLabel: index=$index, label=$it")
                    }
                    label
                }
            }
            label ?: ""

        }
        else -> {
            val target = target as Context
            // Any other kind needs a Context target, and only exactly 10 and 14 get a label.
            when (value) {
                10F -> target.getString(R.string.reported_period)
                14F -> target.getString(R.string.unreported_period)
                else -> ""
            }
        }
    }

    companion object {
        const val DIV_YIELD_RANGE_CHART = 0
        const val PERF_CHART = 1
        const val DIV_CHART = 2
        const val STOCK_COMPARISON_CHART = 3
    }
}
