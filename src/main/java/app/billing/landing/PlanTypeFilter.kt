/*
 * Wraps a downstream collector and forwards only success outcomes, filtered by the plan type read
 * from the view model's settings at emit time. Mode 0 passes a success only when the plan is FREE,
 * and any other mode only when it is not FREE. Every non-success outcome is dropped in both modes.
 */
package app.billing.landing

import app.login.state.AuthOutcome
import app.login.state.SuccessState
import com.welmebex.android.entities.PlanType
import com.welmebex.android.ui.billing.landingpages.basicplus.BasicPlusLandingViewModel
import kotlinx.coroutines.flow.FlowCollector

class PlanTypeFilter(
    private val downstream: FlowCollector<AuthOutcome>,
    private val viewModel: BasicPlusLandingViewModel,
    private val mode: Int
): FlowCollector<AuthOutcome> {
    override suspend fun emit(value: AuthOutcome) {
        when (mode) {
            0 ->
                if (value is SuccessState && viewModel.settings.currentPlanType() == PlanType.FREE) {
                    downstream.emit(value)
                }

            else ->
                if (value is SuccessState && viewModel.settings.currentPlanType() != PlanType.FREE) {
                    downstream.emit(value)
                }
        }
    }
}
