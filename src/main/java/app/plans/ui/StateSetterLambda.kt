/*
 * Switches a YearlyMonthly holder's state between its yearly and monthly values.
 */
package app.plans.ui

import app.billing.plan.PlanTypeSource
import app.billing.plan.YearlyMonthly

class StateSetterLambda(
    private val holder: PlanTypeSource,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Kind 0 picks yearly and any other kind picks monthly; a holder of any other
        // PlanTypeSource type throws on the cast.
        when (kind) {
            0 -> (holder as YearlyMonthly).also { src -> src.state.value = src.yearly }
            else -> (holder as YearlyMonthly).also { src -> src.state.value = src.monthly }
        }
    }
}
