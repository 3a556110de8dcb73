/*
 * Flow collector that filters or maps each value before forwarding it, with the stage number
 * choosing the rule. Stages 0 and 1 forward only successful auth outcomes, split by whether the
 * current plan ranks at least as high as ULTIMATE. Stage 2 maps credentials to a list of plan
 * types. Any other stage forwards a payment provider or null. Every stage casts the value to its
 * own expected type, so the stage must match the upstream flow's element type.
 */
package app.plans.ui

import app.login.state.AuthOutcome
import app.login.state.SuccessState
import com.welmebex.android.billing.ui.PlansViewModel
import com.welmebex.android.entities.PaymentProvider
import com.welmebex.android.entities.PlanType
import com.welmebex.android.entities.UserCredentials
import com.welmebex.android.entities.UserProfileEntity
import kotlinx.coroutines.flow.FlowCollector

class PlanFilterCollector(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: PlansViewModel,
    private val stage: Int
): FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (stage) {
            0 -> {
                val outcome = value as AuthOutcome
                if (outcome is SuccessState && viewModel.settings.currentPlan().priorityRank >= PlanType.ULTIMATE.priorityRank) {
                    downstream.emit(outcome)
                }
            }
            1 -> {
                val outcome = value as AuthOutcome
                if (outcome is SuccessState && viewModel.settings.currentPlan().priorityRank < PlanType.ULTIMATE.priorityRank) {
                    downstream.emit(outcome)
                }
            }
            2 -> {
                val userCreds = value as UserCredentials
                val plan = viewModel.settings.currentPlan()
                // Ordinals 2 and 3 yield only ULTIMATE, and any other ordinal, such as 0, yields
                // PREMIUM and ULTIMATE. The credentials are not read after the cast.
                val validPlans = when (plan.ordinal) {
                    2, 3 -> listOf(PlanType.ULTIMATE)
                    else -> listOf(PlanType.PREMIUM, PlanType.ULTIMATE)
                }
                downstream.emit(validPlans)
            }
            else -> {
                val user = value as UserProfileEntity
                // Only Apple and eligible BlueSnap providers are passed on, anything else becomes null
                val webSub = if (
                    user.paymentProvider == PaymentProvider.APPLE ||
                    (user.paymentProvider == PaymentProvider.BLUE_SNAP &&
                            (viewModel.campaignState?.hasWebYearlyPrice == false)
                            )
                ) {
                    user.paymentProvider
                } else { null }

                downstream.emit(webSub)
            }
        }
    }
}
