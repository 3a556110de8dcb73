/*
 * A single Function1 whose behaviour is chosen by the integer kind. The companion holds one shared
 * instance for each kind from 0 to 29. invoke casts its argument to the type that kind expects, so
 * a wrong argument throws. Kinds 0 and 24 to 26 navigate through a private NavController
 * extension. Several kinds only check the type and return Unit or a constant.
 */
package com.welmebex.android.ui

import android.content.Context
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import app.binding2.OpenAuthDialogDirections
import app.billing.plan.GooglePrice
import app.chart3.TrafficChart
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.R
import com.welmebex.android.entities.Country
import com.welmebex.android.models.SimpleStockInfo
import com.welmebex.android.models.TopEtfHolding
import com.welmebex.android.models.GarsaNorChartMarkerData
import com.welmebex.android.network.responses.DividendsGraphDataResponse
import com.welmebex.android.network.responses.etf.EtfAnalysisResponse
import com.welmebex.android.ui.calendar.CalendarList
import com.welmebex.android.ui.customviews.charts.FinancialsColumnChart
import java.time.LocalDate

/**
 * kind is never validated, so any value not matched explicitly, 29 and above included, runs the
 * holdings-total branch.
 */
class SwitchLambda(val kind: Int) : Function1<Any?, Any?> {
    companion object {
        val navigateCurrentDestination = SwitchLambda(0)
        val ignoreStockInfo = SwitchLambda(1)
        val ignoreText = SwitchLambda(2)
        val ignoreResponseA = SwitchLambda(3)
        val isNotNullCheck = SwitchLambda(4)
        val calendarLookup = SwitchLambda(5)
        val ignoreResponseB = SwitchLambda(6)
        val dividendsHasNoValue = SwitchLambda(7)
        val createContextView = SwitchLambda(8)
        val ignoreResponseC = SwitchLambda(9)
        val createFinancialsChart = SwitchLambda(10)
        val ignoreResponseD = SwitchLambda(11)
        val formatNotAvailable = SwitchLambda(12)
        val tripleLabel = SwitchLambda(13)
        val floatFromIntA = SwitchLambda(14)
        val floatFromIntB = SwitchLambda(15)
        val pairFromIntA = SwitchLambda(16)
        val pairFromIntB = SwitchLambda(17)
        val markerFromFloatA = SwitchLambda(18)
        val markerFromFloatB = SwitchLambda(19)
        val zeroCountA = SwitchLambda(20)
        val zeroCountB = SwitchLambda(21)
        val zeroCountC = SwitchLambda(22)
        val zeroCountD = SwitchLambda(23)
        val navigateTalneVo = SwitchLambda(24)
        val navigateStockDetail = SwitchLambda(25)
        val navigateWelvaRa = SwitchLambda(26)
        val countryFromEtfAnalysis = SwitchLambda(27)
        val holdingSymbol = SwitchLambda(28)
        val totalWeightPercent = SwitchLambda(29)
    }

    /**
     * 0 opens the auth dialog, 24 and 25 each have their own action, and every other kind opens
     * the welvaRa destination.
     */
    private fun NavController.doIfCurrentDestination() {
        when (kind) {
            0 -> navigate(OpenAuthDialogDirections(true))
            24 -> navigate(ActionOnlyNavDirections(R.id.open_talneVoFragment))
            25 -> navigate(ActionOnlyNavDirections(R.id.action_stockDetailFragment_to_aboutTSSDialogFrag))
            else -> navigate(ActionOnlyNavDirections(R.id.open_welvaRaFragment))
        }
    }

    /**
     * Kinds 3, 6, 9 and 11 therefore only cast the response and return Unit.
     */
    private fun checkResponse(response: NetworkResponse<*, *>) {
        // the response is ignored
    }

    /**
     * f is ignored: every marker has zero fields and today's date.
     */
    private fun createChartMarker(f: Float?) = GarsaNorChartMarkerData(0, 0, 0, 0.0, LocalDate.now())
    /**
     * For example, 3 gives the pair (3.0f, 3.0f).
     */
    private fun createFloatPair(i: Int) = Pair(i.toFloat(), i.toFloat())

    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> (value as NavController).doIfCurrentDestination()
        // Kind 1 accepts null, while kind 2's cast to a non-null String throws on null.
        1 -> {
            value as SimpleStockInfo?
            Unit
        }
        2 -> {
            value as String
            Unit
        }
        3 -> checkResponse(value as NetworkResponse<*, *>)
        4 -> (value as GooglePrice?) != null
        // Truncates to an index into CalendarList.entries, so 2.9 reads entry 2. An index out of
        // range returns the Int itself.
        5 -> (value as Number).toInt().let { CalendarList.entries.getOrNull(it) ?: it }
        6 -> checkResponse(value as NetworkResponse<*, *>)
        // Returns true only when both date and value are null.
        7 -> (value as DividendsGraphDataResponse).let { it.date == null && it.value == null }
        8 -> TrafficChart(value as Context)
        9 -> checkResponse(value as NetworkResponse<*, *>)
        10 -> FinancialsColumnChart(value as Context)
        11 -> checkResponse(value as NetworkResponse<*, *>)
        // Always returns "N/A", though a non-Number argument still throws.
        12 -> (value as Number).toInt().let { "N/A" }
        // For example, Triple(1, 2, 3) gives "t= 1, h= 2, l= 3".
        13 -> (value as Triple<*, *, *>).let { "t= ${it.first}, h= ${it.second}, l= ${it.third}" }
        // toInt truncates first, so 2.7 becomes 2.0f.
        14 -> (value as Number).toInt().toFloat()
        15 -> (value as Number).toInt().toFloat()
        16 -> (value as Number).toInt().let(::createFloatPair)
        17 -> (value as Number).toInt().let(::createFloatPair)
        18 -> (value as Float?).let(::createChartMarker)
        19 -> (value as Float?).let(::createChartMarker)
        // Kinds 20 to 23 all return 0 after the type check.
        20 -> (value as Number).toInt().let { 0 }
        21 -> (value as Number).toInt().let { 0 }
        22 -> (value as Number).toInt().let { 0 }
        23 -> (value as Number).toInt().let { 0 }
        24 -> (value as NavController).doIfCurrentDestination()
        25 -> (value as NavController).doIfCurrentDestination()
        26 -> (value as NavController).doIfCurrentDestination()
        // A null response or a null marketCountryId gives Country.NONE.
        27 -> (value as EtfAnalysisResponse?)?.marketCountryId ?: Country.NONE
        28 -> (value as TopEtfHolding).ticker
        else -> {
            // Null percents count as 0 and the total is capped at 100. Holdings of 60 and 45 sum
            // to 105 and are formatted as 100.0; an empty list gives 0.0.
            val response = value as List<TopEtfHolding>
            val total = response.sumOf { it.percent ?: 0.0 }
            if (total < 100) total.formatPercentChange() else 100.0.formatPercentChange()
        }
    }
}
