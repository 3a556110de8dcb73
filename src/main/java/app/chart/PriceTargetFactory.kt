/*
 * Builds a PriceTargetDataType either from an ETF forecast plus a price history or from a stock
 * data response. Both paths turn each price into an Entry whose x is the epoch day of its date and
 * whose y is its price. Each target is drawn as a line from the first price point to a point 365
 * days later at the target value. The y-axis bounds stretch the price range to include the high
 * and low targets. When the high, low and consensus targets are all equal, the high and low lines
 * are left empty, so only the consensus line is drawn.
 */
package app.chart

import android.util.Log
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.PeriodType
import com.welmebex.android.network.responses.HistoricalStockPriceExtendedResponseItem
import com.welmebex.android.network.responses.StockDataResponse
import com.welmebex.android.network.responses.etf.EtfForecastResponse
import com.github.mikephil.charting.data.Entry
import kotlin.math.max
import kotlin.math.min

object PriceTargetFactory {

    /**
     * Returns null when the response is null, when prices is empty, or when all three chosen
     * targets are 0.0. topAnalysts picks the top-analyst fields instead of the all-analyst ones.
     */
    fun fromEtfForecast(
        response: EtfForecastResponse?,
        topAnalysts: Boolean,
        prices: List<HistoricalStockPriceExtendedResponseItem>
    ): PriceTargetDataType? {

        if (response == null) return null

        val dataSet = prices.map {

            // A missing date or close becomes 0 on that axis, so that point is plotted at epoch
            // day 0 or at price 0.
            val x: Float = it.date?.toLocalDate()?.toEpochDay()?.toFloat() ?: 0f
            val y: Float = it.close?.toFloat() ?: 0f

            Entry(x, y)
        }

        val firstDataPoint = dataSet.firstOrNull() ?: return null

        // target lines end one year after the first data point
        val endX = (firstDataPoint.x + 365)

        // Despite its name, target holds the highest price target, and ave is the consensus value
        // that goes into the target field.
        val (target, low, ave) = if (topAnalysts) {
            arrayOf(
                response.topHighestPriceTarget ?: 0.0,
                response.topLowestPriceTarget ?: 0.0,
                response.topAveragePriceTarget ?: 0.0
            )
        } else {
            arrayOf(
                response.highestPriceTarget ?: 0.0,
                response.lowestPriceTarget ?: 0.0,
                response.averagePriceTarget ?: 0.0
            )
        }

        // Missing fields default to 0.0, so a forecast with all three missing returns null, while
        // one with a single non-zero target still goes on.
        if (target == 0.0 && low == 0.0 && ave == 0.0) return null

        // Items with a null close rank last for both bounds. If the chosen item's close is null,
        // the fallback lets the target decide the axis bound.
        val maxPrice: Double = prices.maxByOrNull { it.close ?: 0.0 }?.close ?: Double.MIN_VALUE
        val minPrice: Double = prices.minByOrNull { it.close ?: Double.MAX_VALUE }?.close ?: Double.MAX_VALUE

        // For example, closes from 90 to 110 with a high target of 130 and a low of 80 give
        // graphMax 130 and graphMin 80.
        val maxYAxis = max(maxPrice, target)
        val minYAxis = min(minPrice, low)

        val currencyType = response.currencyTypeId ?: CurrencyType.OTHER

        // True only when all three targets are equal, for example 50, 50 and 50.
        val aggregatedTargets = (ave == target) && (low == ave)

        return PriceTargetDataType(
            currencyType = currencyType,

            highTarget = target,
            lowTarget = low,
            target = ave,
            graphMin = minYAxis,
            graphMax = maxYAxis,

            dataSet = dataSet,

            //hack if low target == high target
            highTargetEntries = if (aggregatedTargets) {
                listOf()
            } else listOf(
                firstDataPoint,
                Entry(
                    endX,
                    target.toFloat(), currencyType
                )
            ),

            //hack if low target == high target
            lowTargetEntries = if (aggregatedTargets) {
                listOf()
            } else listOf(
                firstDataPoint,
                Entry(
                    endX,
                    low.toFloat(), currencyType
                )
            ),
            averageTargetEntries = listOf(
                firstDataPoint, Entry(
                    endX,
                    ave.toFloat(), currencyType
                )
            )
        )
    }

    fun fromStockData(
        schema: StockDataResponse,
        yearly: Boolean
    ): PriceTargetDataType? {

        // yearly selects the consensus entry with period YEAR, otherwise the entry with period
        // NONE.
        val periodType = if (yearly) PeriodType.YEAR else PeriodType.NONE

        val data = schema.priceTargetConsensus
            ?.firstOrNull { it?.period == periodType }

        val prices = schema.prices

        // && binds tighter than ||, so this returns null for a non-null but empty prices list, or
        // when no consensus entry matches or its priceTarget is null. A null prices list passes
        // here but then yields an empty dataSet and returns null at firstDataPoint.
        if (prices != null && prices.isEmpty() || data?.priceTarget == null) {
            Log.w(
                "PriceTargetDataType",
                "allAnalystsFromSchema: input data is NULL. \n $schema"
            )
            return null
        }

        val dataSet: List<Entry> = prices?.map {

            // As in the ETF path, a missing date or price is plotted as 0.
            val x: Float = it?.date?.toLocalDate()?.toEpochDay()?.toFloat() ?: 0f
            val y: Float = it?.price?.toFloat() ?: 0f

            Entry(
                x,
                y
            )
        } ?: listOf()

        val firstDataPoint = dataSet.firstOrNull() ?: return null

        // target lines end one year after the first data point
        val endX = (firstDataPoint.x + 365)

        val maxPrice = prices?.maxByOrNull { it?.price ?: 0.0 }?.price
            ?: Double.MIN_VALUE

        val minPrice = prices?.minByOrNull { it?.price ?: 0.0 }?.price
            ?: Double.MAX_VALUE

        // A missing high or low falls back to a value that leaves the price range alone to decide
        // that bound.
        val maxYAxis = max(maxPrice, data.high ?: Double.MIN_VALUE)
        val minYAxis = min(minPrice, data.low ?: Double.MAX_VALUE)

        val ccy = data.priceTargetCurrencyCode ?: CurrencyType.OTHER

        // Missing values compare as 0.0; for example, a priceTarget, high and low of 20 each make
        // this true and hide the high and low lines.
        val aggregatedTargets =
            (data.priceTarget ?: 0.0) == (data.high ?: 0.0) && (data.low ?: 0.0) == (data.priceTarget ?: 0.0)

        // Here target is the consensus priceTarget, with highTarget and lowTarget taken from the
        // same consensus entry.
        return PriceTargetDataType(

            currencyType = ccy,

            highTarget = data.high ?: 0.0,
            lowTarget = data.low ?: 0.0,
            target = data.priceTarget ?: 0.0,

            graphMax = maxYAxis,
            graphMin = minYAxis,

            dataSet = dataSet,

            //hack if low target == high target
            highTargetEntries = if (aggregatedTargets) {
                listOf()
            } else {
                listOf(
                    firstDataPoint,
                    Entry(
                        endX,
                        (data.high ?: 0.0).toFloat(),
                        ccy
                    )
                )
            },
            //hack if low target == high target
            lowTargetEntries = if (aggregatedTargets) {
                listOf()
            } else {
                listOf(
                    firstDataPoint,
                    Entry(
                        endX,
                        (data.low ?: 0.0).toFloat(),
                        ccy
                    )
                )
            },
            averageTargetEntries = listOf(
                firstDataPoint,
                Entry(
                    endX,
                    (data.priceTarget ?: 0.0).toFloat(),
                    ccy
                )
            ),
        )
    }

}
