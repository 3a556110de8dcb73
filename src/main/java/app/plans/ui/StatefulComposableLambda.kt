/*
 * Captures plan-footer arguments so that plansFooter can be passed as a parameterless composable.
 * invoke forwards key, state, callback, width and modifier unchanged.
 */
package app.plans.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.billing.plan.PlanTypeSource

class StatefulComposableLambda(
    @JvmField val key: Long,
    @JvmField val state: PlanTypeSource,
    @JvmField val callback: (product: Any?) -> Unit,
    @JvmField val width: Float,
    @JvmField val modifier: Modifier,
    @JvmField val changedFlags: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        plansFooter(key, state, callback, width, modifier)
    }
}
