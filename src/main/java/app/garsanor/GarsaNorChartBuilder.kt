package app.garsanor

import com.welmebex.android.entities.DeviceType
import com.welmebex.android.entities.VisitorType
import com.welmebex.android.models.GarsaNorChart
import com.welmebex.android.models.GarsaNorChartData
import com.welmebex.android.models.GarsaNorChartDataInstance
import com.welmebex.android.models.GarsaNorChartFullDataInstance
import com.welmebex.android.models.GarsaNorCountryData
import com.welmebex.android.models.GarsaNorDataType
import com.welmebex.android.network.responses.HistoricalStockPriceExtendedResponseItem
import java.time.LocalDate
import java.time.Period

class GarsaNorChartBuilder(
    private val countryData: List<GarsaNorCountryData>?,
    private val dateRange: Pair<LocalDate, LocalDate?>,
    private val stockPrices: List<HistoricalStockPriceExtendedResponseItem>?,
    private val deviceType: DeviceType,
    private val visitorType: VisitorType,
) {
    fun build(): GarsaNorChartData? {

        // Without country data, no chart is built.
        val data = countryData ?: return null

        val (dateFrom, dateTo) = dateRange

        val result = mutableListOf<GarsaNorChartFullDataInstance>()

        // 1. build a list of unique months hiding behind stock prices' dates and zip them with the first price found in each month
        val prices = stockPrices?.sortedBy {
            it.date
        }?.groupBy {
            // Keyed by the first day of the month. Sorting first makes first() the earliest price
            // of that month. A null date gives a null key, which makes it.key!! throw.
            it.date?.toLocalDate()?.withDayOfMonth(1)
        }?.map {
            // A missing close price is charted as 0.
            val value = it.value.first().close?.toFloat() ?: 0f
            GarsaNorChartDataInstance(value, it.key!!)
        } ?: emptyList()

        // 2. create full data instances merging each full visits instance with matching price instance
        data.filter { it.date != null }.sortedBy { it.date }.forEach {
            // A price attaches only when the visit date equals the month key exactly. Otherwise it
            // stays null.
            val price = prices.firstOrNull { p -> p.date == it.date }?.value?.toDouble()

            result.add(
                GarsaNorChartFullDataInstance(
                    it.visits,
                    deviceType,
                    visitorType,
                    price,
                    it.date!!
                )
            )
        }

        // 3. keep only data dated less than 13 months before dateFrom
        val instancesFiltered = result.filter {
            // If dateFrom falls on the first of a month and rows are month starts, the earliest
            // month kept is 12 months before dateFrom.
            it.date.plusMonths(13).isAfter(dateFrom)
        }

        // 4. prepare GarsaNor chart from the filtered data
        val garsaNorChartInstances =
            instancesFiltered.map { instance ->
                GarsaNorChartDataInstance(
                    instance.visits[Pair(deviceType, visitorType)]?.toFloat() ?: 0f,
                    instance.date
                )
            }
        val garsaNorChart =
            GarsaNorChart(
                garsaNorChartInstances,
                GarsaNorDataType.WEBSITE_TRAFFIC
            )

        // Keeps the newest monthly prices. For example, dateFrom 3 months before today gives 3 +
        // 12 + 1 = 16 entries. The whole Period counts, years included.
        val stockPricesChart =
            GarsaNorChart(
                prices.takeLast(
                    Period.between(
                        dateFrom,
                        LocalDate.now()
                    ).toTotalMonths().toInt() + 12 + 1
                ), GarsaNorDataType.STOCK_PRICE
            )

        // 5. prepare Website Traffic Unreported chart from the prev chart boundaries

        val lastGarsaNorInstance = garsaNorChart.instances.lastOrNull()
        // dateTo is used only when it lies after the last reported month (or today), otherwise today
        val lastDate =

            (lastGarsaNorInstance?.date ?: LocalDate.now())?.let { lastReported ->
                dateTo.takeIf { dateTo != null && dateTo.isAfter(lastReported) }
                    ?: LocalDate.now()
            }

        val garsaNorUnReportedChartInstances = kotlin.run {
            lastGarsaNorInstance?.date?.let { startDate ->

                val p = Period.between(startDate, lastDate)


                // The range is inclusive, so index 0 repeats the last reported month and only
                // later months (it > 0) are appended to result.
                val instances = (0..p.toTotalMonths()).map {
                    val santized = startDate.plusMonths(it.toLong())
                    // must also expand the full data list we're working on since the unreported
                    // list will be presented in the same chart and needs corresponding full data instances
                    if (it > 0)
                        // result is non-empty here, because a last chart instance exists only when
                        // some row passed the filter. Added months copy the visits of the latest
                        // row.
                        result.add(
                            GarsaNorChartFullDataInstance(
                                result.last().visits,
                                result.last().deviceType,
                                result.last().visitorType,
                                prices.firstOrNull { it.date == santized }?.value?.toDouble(),
                                santized
                            )
                        )
                    GarsaNorChartDataInstance(
                        lastGarsaNorInstance.value, santized
                    )

                }
                GarsaNorChart(instances, GarsaNorDataType.WEBSITE_TRAFFIC_UNREPORTED)
            } ?: GarsaNorChart(emptyList(), GarsaNorDataType.WEBSITE_TRAFFIC_UNREPORTED)
        }

        // 6. prepare Year over Year Website Traffic chart from the full data
        val yearOverYearFilteredInstances = result.filter {
            it.date.plusMonths(13).isAfter(garsaNorChart.instances.firstOrNull()?.date)
        }.filter {
            // Drops rows whose date plus 11 months is not before the last unreported month (or
            // today).
            it.date.plusMonths(11).isBefore(
                garsaNorUnReportedChartInstances.instances.lastOrNull()?.date
                    ?: LocalDate.now()
            )
        }

        val yearOverYearChartInstances =
            yearOverYearFilteredInstances.map {
                GarsaNorChartDataInstance(
                    it.visits[Pair(deviceType, visitorType)]?.toFloat() ?: 0f,
                    it.date
                )
            }

        val yearOverYearGarsaNorChart =
            GarsaNorChart(
                yearOverYearChartInstances,
                GarsaNorDataType.YEAR_OVER_YEAR_TRAFFIC
            )

        // An open-ended range (null dateTo) ends today.
        return GarsaNorChartData(
            result,
            stockPricesChart,
            garsaNorUnReportedChartInstances,
            garsaNorChart,
            yearOverYearGarsaNorChart,
            dateTo ?: LocalDate.now(),
            garsaNorChart.instances.size.toFloat()
        )
    }

}
