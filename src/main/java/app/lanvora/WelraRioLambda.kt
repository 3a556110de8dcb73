/*
 * Single Function1 class whose behaviour is fixed by an index given at construction. The companion
 * object holds one shared instance for each index from 0 to 29. Each branch casts its argument to
 * the type it expects, so a wrong argument type throws ClassCastException. Some branches navigate
 * or set a value and then return Unit. Others build or test a value and return it. Several
 * branches only check the argument's type.
 */
package app.lanvora

import android.content.Context
import androidx.compose.material.DismissDirection
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.ModalBottomSheetValue
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.R
import com.welmebex.android.entities.Impact
import com.welmebex.android.models.EconomicCalendarModel
import com.welmebex.android.models.IndexKeyStatisticsModel
import com.welmebex.android.network.responses.IndexKeyStatsResponse
import com.welmebex.android.network.responses.financials.Report
import com.welmebex.android.ui.customviews.charts.pricechart.TickerPriceChart
import com.welmebex.android.ui.welrario.ExpertListTab
import com.welmebex.android.ui.main.MainTabsAdapter.MainTab
import app.binding2.OpenAuthDialogDirections
import app.mainnav.NavDirectionsFactory
import app.myperformance.OpenAuthDialogDirections as MyPerformanceOpenAuthDialogDirections
import com.google.firebase.remoteconfig.ktx.RemoteConfigSettingsBuilder
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

// Shared single-argument lambdas, selected by index.
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
internal class WelraRioLambda private constructor(private val index: Int) : (Any?) -> Any? {

    /**
     * Any branch without its own return falls through to the final return Unit.
     */
    override fun invoke(p: Any?): Any? {
        when (index) {
            // Indexes 0 and 11 perform the same navigation.
            0 -> (p as NavController).navigate(OpenAuthDialogDirections(true))
            1 -> {
                // Maps a tab position to an ExpertListTab entry. For example, 0 gives the first
                // entry, and a position out of range throws IndexOutOfBoundsException.
                val t = ExpertListTab.entries
                run {
                    return t[p as Int]
                }
            }

            2 -> {
                // Indexes 2 and 9 ignore the direction and always return a 0.4 fraction threshold.
                p as DismissDirection
                return FractionalThreshold(0.4f)
            }

            // Indexes 3, 5, 8, 10 and 12 only check that the argument is a String.
            3 -> p as String
            // Returns false only for HalfExpanded, so Expanded or Hidden give true.
            4 -> return (p as ModalBottomSheetValue) != ModalBottomSheetValue.HalfExpanded
            5 -> p as String
            // Indexes 6, 13, 14, 16, 19 and 21 only check the argument's type.
            6 -> p as NetworkResponse<*, *>
            // Creates a new chart view bound to the given Context on every call.
            7 -> return TickerPriceChart(p as Context)
            8 -> p as String
            9 -> {
                p as DismissDirection
                return FractionalThreshold(0.4f)
            }

            10 -> p as String
            11 -> (p as NavController).navigate(OpenAuthDialogDirections(true))
            12 -> p as String
            13 -> p as NetworkResponse<*, *>
            14 -> p as NetworkResponse<*, *>
            15 -> (p as NavController).navigate(
                ActionOnlyNavDirections(R.id.action_insiderProfileFragment_to_insidersStocksFragment)
            )

            16 -> p as NetworkResponse<*, *>
            // Returns true when the report itself is null or its fiscalPeriodEndDate is null.
            17 -> return (p as Report?)?.fiscalPeriodEndDate == null
            18 -> {
                // The !! throws NullPointerException in exactly the cases where index 17 returns
                // true.
                return (p as Report?)?.fiscalPeriodEndDate!!.toLocalDate()
            }

            19 -> p as NetworkResponse<*, *>
            20 -> {
                // A null response gives a model of defaults: numbers become 0 or 0f, stock names
                // become "-", and both price and upside fields stay null. averagePriceTarget is
                // scaled by 100, so 0.125 becomes 12.5. smartScoreAverage is rounded half up, so
                // 72.5 becomes 73.
                val s = p as IndexKeyStatsResponse?
                return IndexKeyStatisticsModel(
                    previousClose = s?.previousClose?.toFloat() ?: 0f,
                    fiftyTwoWeekRangeMin = s?.c52WeekLow?.toFloat() ?: 0f,
                    fiftyTwoWeekRangeMax = s?.c52WeekHigh?.toFloat() ?: 0f,
                    numberOfConstituents = s?.numOfConstituent ?: 0,
                    maxMarketCapStock = s?.maxMarketCapStock ?: "-",
                    maxMarketCapPrice = s?.maxMarketCapStockValue,
                    minMarketCapStock = s?.minMarketCapStock ?: "-",
                    minMarketCapPrice = s?.minMarketCapStockValue,
                    totalMarketCap = s?.totalMarketCap ?: 0,
                    twoHundredSMA = s?.c200SMA?.toFloat() ?: 0f,
                    fiftySMA = s?.c50SMA?.toFloat() ?: 0f,
                    averageSmartScore = s?.smartScoreAverage?.roundToInt() ?: 0,
                    averagePriceTarget = (s?.averagePriceTarget ?: 0.0) * 100,
                    highTargetUpside = s?.highestUpsideStock,
                    lowTargetUpside = s?.lowestDownsideStock,
                )
            }

            21 -> p as NetworkResponse<*, *>
            22 -> {
                // Returns the MainTab whose ordinal equals the argument. A null argument or an
                // unmatched value such as 99 gives null.
                val mainTabIndex = p as Int?
                return MainTab.entries
                    .find { mainTabIndex != null && it.ordinal == mainTabIndex }
            }

            23 -> (p as NavController).navigate(NavDirectionsFactory.notifications)
            24 -> {
                val c = p as RemoteConfigSettingsBuilder
                // Converting 6 hours gives a minimum fetch interval of 21600 seconds.
                c.minimumFetchIntervalInSeconds = TimeUnit.SECONDS.convert(
                    6L,
                    TimeUnit.HOURS
                )
            }

            25 -> {
                // Any other impact value gives false.
                val impact = (p as EconomicCalendarModel).impact
                return impact == Impact.HIGH || impact == Impact.MEDIUM
            }

            26 -> {
                // Only the date part is compared, and LocalDate.now() uses the device's default
                // zone. With today as day D, days D to D+6 pass, while D-1 and D+7 fail. A null
                // releaseTime gives false.
                val model = p as EconomicCalendarModel
                // events dated from today through the next six days
                return model.releaseTime?.toLocalDate()?.isAfter(LocalDate.now().minusDays(1L)) == true &&
                    model.releaseTime?.toLocalDate()?.isBefore(LocalDate.now().plusDays(7L)) == true
            }

            27 -> (p as NavController).navigate(
                ActionOnlyNavDirections(R.id.action_obviTiaFragment_to_searchExpertFragment)
            )

            // This uses the myperformance OpenAuthDialogDirections rather than the app.binding2
            // one used by indexes 0 and 11.
            28 -> (p as NavController).navigate(MyPerformanceOpenAuthDialogDirections(true))
            else -> (p as NavController).navigate(
                ActionOnlyNavDirections(R.id.action_my_performance_frag_to_stockPickingExplanationDialog)
            )
        }
        return Unit
    }

    /**
     * Each instance holds only its index, so the same shared instance can be reused by every
     * caller.
     */
    companion object {
        val lambda0 = WelraRioLambda(0)
        val lambda1 = WelraRioLambda(1)
        val lambda2 = WelraRioLambda(2)
        val lambda3 = WelraRioLambda(3)
        val lambda4 = WelraRioLambda(4)
        val lambda5 = WelraRioLambda(5)
        val lambda6 = WelraRioLambda(6)
        val lambda7 = WelraRioLambda(7)
        val lambda8 = WelraRioLambda(8)
        val lambda9 = WelraRioLambda(9)
        val lambda10 = WelraRioLambda(10)
        val lambda11 = WelraRioLambda(11)
        val lambda12 = WelraRioLambda(12)
        val lambda13 = WelraRioLambda(13)
        val lambda14 = WelraRioLambda(14)
        val lambda15 = WelraRioLambda(15)
        val lambda16 = WelraRioLambda(16)
        val lambda17 = WelraRioLambda(17)
        val lambda18 = WelraRioLambda(18)
        val lambda19 = WelraRioLambda(19)
        val lambda20 = WelraRioLambda(20)
        val lambda21 = WelraRioLambda(21)
        val lambda22 = WelraRioLambda(22)
        val lambda23 = WelraRioLambda(23)
        val lambda24 = WelraRioLambda(24)
        val lambda25 = WelraRioLambda(25)
        val lambda26 = WelraRioLambda(26)
        val lambda27 = WelraRioLambda(27)
        val lambda28 = WelraRioLambda(28)
        /**
         * Index 29 has no case of its own and is handled by the else branch.
         */
        val lambda29 = WelraRioLambda(29)
    }
}
