package app.garsanor

import com.welmebex.android.entities.DeviceType
import com.welmebex.android.entities.VisitorType
import com.welmebex.android.models.GarsaNorCountryData
import com.welmebex.android.models.GarsaNorDataType
import com.welmebex.android.models.graphemodels.WorldMapCountries
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.time.LocalDate

/** The website-traffic chart's series, as GarsaNorChartBuilder makes them from monthly visits. */
class TrafficChartRulesTest {

    private val key: Pair<DeviceType?, VisitorType?> = DeviceType.DESKTOP to VisitorType.VISITS

    private fun month(m: Int, visits: Long) = GarsaNorCountryData(
        LocalDate.of(2024, m, 1), mapOf(key to visits), WorldMapCountries.UNITED_STATES_OF_AMERICA, "example.com"
    )

    @Test
    fun reportedMonthsThenUnreportedOnesUpToThePeriodEnd() {
        val months = (6 downTo 1).map { month(it, it * 100L) }
        val data = GarsaNorChartBuilder(
            months, LocalDate.of(2024, 3, 1) to LocalDate.of(2024, 9, 1), null, DeviceType.DESKTOP, VisitorType.VISITS
        ).build()!!

        val traffic = data.tertiaryChart
        assertEquals(GarsaNorDataType.WEBSITE_TRAFFIC, traffic.type)
        assertEquals((1..6).map { it * 100f }, traffic.instances.map { it.value })
        assertEquals(LocalDate.of(2024, 1, 1), traffic.instances.first().date)

        // The last reported month is carried on, month by month, to the period's end.
        val unreported = data.secondaryChart
        assertEquals(GarsaNorDataType.WEBSITE_TRAFFIC_UNREPORTED, unreported.type)
        assertEquals((6..9).map { LocalDate.of(2024, it, 1) }, unreported.instances.map { it.date })
        assertEquals(listOf(600f, 600f, 600f, 600f), unreported.instances.map { it.value })
        // Their full data, which the chart's marker shows, carries the last reported month's visits.
        assertEquals(mapOf(key to 600L), data.instances.last().visits)

        assertEquals(GarsaNorDataType.STOCK_PRICE, data.primaryChart.type)
        assertEquals(6f, data.offset)
        assertEquals(LocalDate.of(2024, 9, 1), data.startDate)

        // A period ending more than a year after the last reported month: every month to its end, years included.
        val later = GarsaNorChartBuilder(
            months, LocalDate.of(2024, 3, 1) to LocalDate.of(2025, 9, 1), null, DeviceType.DESKTOP, VisitorType.VISITS
        ).build()!!.secondaryChart.instances
        assertEquals(16, later.size)
        assertEquals(LocalDate.of(2025, 9, 1), later.last().date)
    }

    @Test
    fun noCountryDataGivesNoChart() {
        assertNull(GarsaNorChartBuilder(null, LocalDate.of(2024, 3, 1) to null, null, DeviceType.ALL, VisitorType.VISITS).build())
    }
}
