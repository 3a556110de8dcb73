/*
 * One callback class serves two fragment events, chosen by kind. Kind 0 receives a ticker string
 * and hands a navigation action for it to the parent nav controller. Any other kind receives a
 * chart touch flag and switches scrolling and interaction.
 */
package app.calnelor

import logging.AppLogger
import app.portfolio.ActionLambda
import com.welmebex.android.R
import com.welmebex.android.ui.findParentNavController
import com.welmebex.android.ui.doIfCurrentDestination

class OverviewCallbackLambda( private val fragment: CalneLorFragment, private val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?): Unit =
        when (kind) {
            0 -> with (fragment) {
                // ActionLambda is built with the ticker and kind 5, and its navigateTo is passed
                // on as the action to run.
                findParentNavController().doIfCurrentDestination(
                    R.id.stockDetailFragment,
                    ActionLambda(
                        p1 as String, 5
                    )::navigateTo
                )
            }

            else ->    with (fragment) {
                // An argument that is not a Boolean throws ClassCastException here.
                val isBeingTouched = p1 as Boolean
                AppLogger.log("chartStockPerformance: isBeingTouched? = $isBeingTouched  ")
                // While the chart is touched, vertical scrolling is off so the drag stays with the
                // chart. interactionEnabled gets the inverse flag.
                binder?.scrollView?.scrollingEnabled = !isBeingTouched
                stockDetailViewModel.interactionEnabled = !isBeingTouched
            }
        }
}
