/*
 * Maps a fixed integer index to a payload of mixed type and passes it to the callback on invoke.
 * The receiver must check the runtime type, which can be null, navigation directions, a plan tab,
 * a PerfData value, the integer 0 or an analytics element.
 */
package app.jalviria

import androidx.navigation.ActionOnlyNavDirections
import app.mainnav.NavDirectionsFactory
import app.mainnav.SearchNavDirections
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.models.PerfData

// Passes the navigation target or event selected by index to the callback.
class NavigationAction(
    private val callback : (Any?) -> Unit,
    private val index : Int,
) : () -> Unit {

    override fun invoke() {
        // Several indices share a payload: 0 and 1 give null, 4 and 12 give notifications, 5 and
        // 14 give TOP_ANALYSTS, and 9 and 10 give 0. Any index not listed, negatives included,
        // falls to GaElementEnum.TRY_NOW.
        when(index){
            0, 1 ->
                callback.invoke(null)
            2 -> {
                callback.invoke(ActionOnlyNavDirections(R.id.openObviTia))
            }
            3 -> {
                callback.invoke(ActionOnlyNavDirections(R.id.action_mainNavFragment_to_searchExpertFragment))
            }
            4, 12 -> {
                callback.invoke(NavDirectionsFactory.notifications)
            }
            5, 14 ->
                callback.invoke(PlanFeatureTab.TOP_ANALYSTS)
            6 ->
                callback.invoke(PerfData.CURRENT)
            7 ->
                callback.invoke(PerfData.SNP)
            8 ->
                callback.invoke(PerfData.AVERAGE)
            9, 10 ->
                callback.invoke(0)
            11 -> {
                callback.invoke(SearchNavDirections(null))
            }
            13 ->
                callback.invoke(ActionOnlyNavDirections(R.id.action_mainNavFragment_to_mostActiveFragment))
            15 ->
                callback.invoke(GaElementEnum.TOP_STOCKS_TRY_NOW)
            else ->
                callback.invoke(GaElementEnum.TRY_NOW)
        }
    }
}
