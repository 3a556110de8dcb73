/*
 * Takes the view model's account updates, limits them to the fragment's lifecycle with
 * flowWithLifecycle, and passes them with a PlansLifecycleCollector2 for the same plan and
 * fragment to d.h.
 */
package app.plans.ui

import androidx.lifecycle.flowWithLifecycle
import app.billing.plan.PlanPricing
import com.welmebex.android.billing.ui.PlansFragment
import kotlinx.coroutines.CoroutineScope

// Collects the view model's account updates while the fragment's lifecycle is started
class PlansLifecycleObserver(
    private val planModel: PlanPricing,
    private val fragment: PlansFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val accountUpdates = fragment.viewModel.accountUpdates
        val lifecycle = fragment.lifecycle
        val updatesWhileActive = accountUpdates.flowWithLifecycle(lifecycle)
        com.bumptech.glide.d.h(updatesWhileActive, PlansLifecycleCollector2(planModel, fragment))
    }
}
