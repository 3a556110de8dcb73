package app.chart

import com.welmebex.android.entities.CurrencyType
import r2.ChartEntry2

/**
 * Chart input. graphMin and graphMax span both the price history and the high and low targets.
 */
data class PriceTargetDataType(

    val currencyType: CurrencyType,

    val highTarget: Double,
    val lowTarget: Double,
    val target: Double,

    val graphMin : Double,
    val graphMax : Double,

    val dataSet: List<ChartEntry2>,

    val highTargetEntries: List<ChartEntry2>,
    val lowTargetEntries: List<ChartEntry2>,
    val averageTargetEntries: List<ChartEntry2>)
