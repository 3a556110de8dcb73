/*
 * Holds the data for one price-target chart: the high, low and consensus targets, the y-axis
 * bounds, the price series and a two-point line for each target.
 */
package app.chart

import com.welmebex.android.entities.CurrencyType
import com.github.mikephil.charting.data.Entry

data class PriceTargetDataType(

    val currencyType: CurrencyType,

    val highTarget: Double,
    val lowTarget: Double,
    val target: Double,

    val graphMin : Double,
    val graphMax : Double,

    val dataSet: List<Entry>,

    val highTargetEntries: List<Entry>,
    val lowTargetEntries: List<Entry>,
    val averageTargetEntries: List<Entry>)
