/*
 * Orders two values of one type, and the constant passed at construction chooses both the type and
 * the ordering. compare casts both arguments to that kind's type, so a mismatched argument throws
 * ClassCastException. DEFAULT_COMPARATOR uses kind 14. Any kind outside 0 to 14, negative ones
 * included, falls through to comparing KotlinType text.
 */
package dornero

import com.welmebex.android.entities.DeviceType
import com.welmebex.android.entities.VisitorType
import com.welmebex.android.models.AlsoBoughtCellModel
import com.welmebex.android.models.LorviLor
import com.welmebex.android.models.PortfolioDorneRoModel
import com.welmebex.android.models.TopStock
import com.welmebex.android.models.TalneVoSector
import com.welmebex.android.models.TrendingItem
import com.welmebex.android.models.GarsaNorCountryData
import com.welmebex.android.network.responses.HistoricalStockPriceExtendedResponseItem
import com.welmebex.android.network.responses.StockChartPageDataResponse
import java.lang.reflect.Method
import kotlin.reflect.KParameter
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class DorneRoComparator(private val comparisonKind: Int) : Comparator<Any> {

    companion object {
        val DEFAULT_COMPARATOR = DorneRoComparator(14)

    }


    override fun compare(a: Any, b: Any): Int {
        return when (comparisonKind) {

            // Sorts by ascending portfolio id; compareValues puts a null key before any non-null
            // one.
            0 -> compareValues(
                (a as PortfolioDorneRoModel).portfolioId,
                (b as PortfolioDorneRoModel).portfolioId
            )
            1 -> {
                val left = (a as LorviLor).date
                val right = (b as LorviLor).date
                // The arguments are swapped, so later dates sort first.
                compareValues(right, left)
            }
            2 -> compareValues(
                (a as AlsoBoughtCellModel).ticker,
                (b as AlsoBoughtCellModel).ticker
            )
            // Kinds 3 and 4 both sort earnings newest first.
            3 -> {
                val other1 =
                    (b as StockChartPageDataResponse.Earning).date
                val value1: StockChartPageDataResponse.Earning = (a as StockChartPageDataResponse.Earning)
                compareValues(other1, value1.date)
            }
            4 -> {
                val other =
                    (b as StockChartPageDataResponse.Earning).date
                val value: StockChartPageDataResponse.Earning = (a as StockChartPageDataResponse.Earning)
                compareValues(other, value.date)
            }
            // Descending order, so the highest percent change comes first.
            5 -> compareValues(
                (b as TopStock).percentChange,
                (a as TopStock).percentChange
            )
            // Sorts by ascending share of strong buys; for example, 3 of 4 (0.75) sorts after 1 of
            // 2 (0.5). A total of 0 gives Infinity or NaN, and Double ordering puts both above
            // every finite ratio.
            6 -> compareValues(
                (a as TalneVoSector).strongBuy.toDouble() / a.total.toDouble(),
                (b as TalneVoSector).strongBuy.toDouble() / b.total.toDouble()
            )
            // Descending by total.
            7 -> compareValues(
                (b as TrendingItem.Stock).total,
                (a as TrendingItem.Stock).total
            )
            // Sorts by descending visits under the all-devices key; a country with no entry for
            // that key counts as 0.
            8 -> {
                val key = Pair(DeviceType.ALL, VisitorType.VISITS)
                compareValues(
                    (b as GarsaNorCountryData).visits.get(key) ?: 0L,
                    (a as GarsaNorCountryData).visits.get(key) ?: 0L
                )
            }
            9 -> {
                compareValues(
                    (a as HistoricalStockPriceExtendedResponseItem).date,
                    (b as HistoricalStockPriceExtendedResponseItem).date
                )
            }
            10 -> compareValues(
                (a as GarsaNorCountryData).country,
                (b as GarsaNorCountryData).country
            )
            // Uses a's own compareTo, so b must be a type that a accepts.
            11 -> (a as Comparable<Any>).compareTo(b)
            // Equal names compare as 0, so overloads are not told apart.
            12 -> compareValues(
                (a as Method).name,
                (b as Method).name
            )
            13 -> {
                // Receiver parameters have a null name, so they sort first.
                compareValues((a as KParameter).name,
                    (b as KParameter).name
                )
            }
            14 ->{
                // A null result from DescriptorVisibilities.compare becomes 0, so the pair counts
                // as equal.
                val result =  DescriptorVisibilities.compare(a as DescriptorVisibility, b as DescriptorVisibility)
                result ?: 0
            }
            else -> {
                val first = a as KotlinType
                val second = b as KotlinType
                // Compares the rendered type text, so types that print the same compare as 0.
                compareValues(first.toString(), second.toString())
            }
        }
    }


}
