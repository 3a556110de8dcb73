/*
 * Reads a fixed three-report JSON with a Moshi built like the app's and turns it into rows with
 * buildFinancialItems for a NormalBalanceSheet template. It then groups the rows for the yearly
 * period and checks the values each row holds per period and the column dates that getFilters
 * gives.
 */
package financials

import android.app.Application
import app.dashboard.buildFinancialItems
import app.dashboard.groupPeriods
import app.financial.NormalBalanceSheet
import app.mapping.MoshiEnumRegistry
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.FinancialPeriod
import com.welmebex.android.entities.FinancialsTemplate
import com.welmebex.android.network.adapters.DateAdapter
import com.welmebex.android.network.responses.financials.FinancialsResponse
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The financials tab's table as FinancialsViewModel builds it: the server's reports read with
// the app's adapters, the template's rows filled per period, and the period's column dates.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FinancialsTableTest {

    /**
     * The fold threads one builder through addEnumAdapter for each enum type, pairing the type
     * with the value given as its fallback; DateAdapter reads the report end dates.
     */
    private val moshi: Moshi = listOf(
        FinancialPeriod::class to FinancialPeriod.None,
        FinancialsTemplate::class to FinancialsTemplate.UNKNOWN,
    ).fold(Moshi.Builder().add(DateAdapter())) { builder, (type, fallback) ->
        MoshiEnumRegistry.addEnumAdapter(builder, type, fallback)
    }.build()

    /**
     * Two reports carry period 2 and one carries period 1. The assertions expect the first two
     * under Yearly and the last under Quarterly. The 2024 yearly report has no inventory.
     */
    private val response = moshi.adapter(FinancialsResponse::class.java).fromJson(
        """{"ticker":"AAPL","reports":[
             {"period":2,"fiscalPeriodEndDate":"2023-09-30T00:00:00","balanceSheet":{"receivables":10,"inventory":5}},
             {"period":2,"fiscalPeriodEndDate":"2024-09-30T00:00:00","balanceSheet":{"receivables":20}},
             {"period":1,"fiscalPeriodEndDate":"2024-12-31T00:00:00","balanceSheet":{"receivables":7}}]}"""
    )!!

    @Test
    fun rowsTakeThePeriodsValuesNewestFirstUnderTheColumnDates() {
        // The returned period is the one the table is shown for, checked next.
        val (rows, period) = groupPeriods(buildFinancialItems(response, NormalBalanceSheet()), FinancialPeriod.Yearly)
        assertEquals(FinancialPeriod.Yearly, period)
        val receivables = rows.filterIsInstance<com.welmebex.android.models.FinancialsFlatItemModel>()
            .first { it.responseFieldName == "receivables" }
        val sep2024 = LocalDate.of(2024, 9, 30)
        val sep2023 = LocalDate.of(2023, 9, 30)
        // Newest first: the 2024 report comes before 2023, even though the JSON lists 2023 first.
        assertEquals(listOf(20.0 to sep2024, 10.0 to sep2023), receivables.values[FinancialPeriod.Yearly])
        assertEquals(listOf(7.0 to LocalDate.of(2024, 12, 31)), receivables.values[FinancialPeriod.Quarterly])
        // A report without the field still holds its column, with no value.
        val inventory = rows.filterIsInstance<com.welmebex.android.models.FinancialsFlatItemModel>()
            .first { it.responseFieldName == "inventory" }
        assertEquals(listOf(null to sep2024, 5.0 to sep2023), inventory.values[FinancialPeriod.Yearly])

        assertEquals(listOf(sep2024, sep2023), response.getFilters()[FinancialPeriod.Yearly])
        // No column dates are kept for None.
        assertTrue(response.getFilters()[FinancialPeriod.None] == null)
    }
}
