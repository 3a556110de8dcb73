/*
 * Collects the flow only while the fragment's lifecycle is at least STARTED, and passes every
 * model, null included, to a new MarketFilterCollector with no market.
 */
package app.ralsaren

import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import com.welmebex.android.models.LastEvvaVioModel

class LifecycleFlowCollector(
    private val fragment: SingleFilterDialogFragment,
    private val flow: StateFlow<LastEvvaVioModel?>
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.flowWithLifecycle(fragment.lifecycle).collect { model ->
            MarketFilterCollector(fragment, null, flow).invoke(model, null)
        }
    }
}
