/*
 * When run as a suspending coroutine block, passes the view model's selectedPlanType to d.h,
 * together with a new InitialLoadContinuation for the same model.
 */
package app.plans.ui

import com.bumptech.glide.d
import com.welmebex.android.billing.ui.PlansViewModel
import kotlinx.coroutines.CoroutineScope

class PlansLoadingCollector(
    private val model: PlansViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        d.h(
            model.selectedPlanType,
            InitialLoadContinuation(model, null),
        )
    }
}
