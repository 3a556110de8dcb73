/*
 * Builds a price target chart model from a stock data response. The price history becomes [millis,
 * price] points, and one consensus entry supplies the high, low and target. The graph bounds are
 * widened to cover both. fromSchema logs a warning and returns null when prices or the matching
 * consensus are missing.
 */
package com.welmebex.android.models.graphemodels

import android.util.Log
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.PeriodType
import com.welmebex.android.network.responses.StockDataResponse
import java.time.ZoneOffset

data class PriceTargetDataType(
    val currencyType: CurrencyType,
    val highTarget: Double,
    val lowTarget: Double,
    val target: Double,
    val graphMin : Double,
    val graphMax : Double,
    val dataSet: Array<Array<Any>>
) {
    companion object {
        fun fromSchema(schema: StockDataResponse, bestAnalysts: Boolean): PriceTargetDataType? {

            // bestAnalysts selects the YEAR consensus period; otherwise the entry with period NONE
            // is used.
            val type = if (bestAnalysts) PeriodType.YEAR else PeriodType.NONE

            // find returns the first match, so any later entry with the same period is ignored.
            val consensus = schema.priceTargetConsensus?.find {
                it?.period == type
            }
            val prices = schema.prices
            if (prices != null && consensus != null) {
                // Each point is [epoch millis (UTC), price]
                val dataSet =
                    prices.map {
                        arrayOf<Any>(it?.date?.toEpochSecond(ZoneOffset.UTC)?.times(1000) ?: 0L,
                            it?.price ?: 0.0)
                    }
                // Empty prices give Double.MIN_VALUE, a tiny positive number, so maxOf then takes
                // the consensus high when present.
                val maxPrice: Double =
                    prices.maxByOrNull { it?.price ?: 0.0 }?.price ?: Double.MIN_VALUE
                val maxCandidate = maxOf(maxPrice, consensus.high ?: Double.MIN_VALUE)

                // A null price counts as MAX_VALUE, so it never wins the minimum; for example,
                // prices 10 and 12 with consensus low 8 give graphMin 8.
                val minPrice: Double =
                    prices.minByOrNull { it?.price ?: Double.MAX_VALUE }?.price ?: Double.MAX_VALUE
                val minCandidate = minOf(minPrice, consensus.low ?: Double.MAX_VALUE)

                return PriceTargetDataType(
                    currencyType = consensus.priceTargetCurrencyCode ?: CurrencyType.OTHER,
                    highTarget = consensus.high ?: 0.0,
                    lowTarget = consensus.low ?: 0.0,
                    target = consensus.priceTarget ?: 0.0,
                    graphMax=maxCandidate,
                    graphMin=minCandidate,
                    dataSet = dataSet.toTypedArray()
                )
            }
            Log.w("PriceTargetDataType", "allAnalystsFromSchema: input data is NULL. \n $schema")
            return null
        }
    }
}
