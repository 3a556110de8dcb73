package app.plans.ui

import billing.PlanRepository
import com.welmebex.android.billing.ui.PlansViewModel
import kotlinx.coroutines.CoroutineScope
import settings.AppSettingsImpl

// Collects the user profile from the settings and refreshes the payment provider's data
class PlansProfileObserver(
    private val viewModel: PlansViewModel,
    private val billingRepository: PlanRepository
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast requires settings to be an AppSettingsImpl; otherwise it throws
        // ClassCastException. The scope argument is not used.
        val userProfileFlow = (viewModel.settings as AppSettingsImpl).userProfileFlow
        com.bumptech.glide.d.h(userProfileFlow, PlansStateCollector(viewModel, billingRepository))
    }
}
