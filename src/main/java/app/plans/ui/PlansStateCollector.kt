/*
 * Picks a refresh by the profile's payment provider: GOOGLE refreshes subscriptions through the
 * view model's billing provider, BLUE_SNAP fetches plans from the repository, and any other
 * provider does nothing.
 */
package app.plans.ui

import billing.PlanRepository
import com.welmebex.android.billing.ui.PlansViewModel
import com.welmebex.android.entities.PaymentProvider
import com.welmebex.android.entities.UserProfileEntity

// On each user profile, refreshes the data of the user's payment provider
class PlansStateCollector(
    private val viewModel: PlansViewModel,
    private val billingRepository: PlanRepository
) : suspend (UserProfileEntity) -> Unit {

    override suspend fun invoke(value: UserProfileEntity) {
        when (value.paymentProvider) {
            PaymentProvider.GOOGLE -> viewModel.billingProvider.refreshSubscriptions()
            PaymentProvider.BLUE_SNAP -> billingRepository.fetchPlans()
            else -> Unit
        }
    }
}
