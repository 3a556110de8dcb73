package app.ralsaren

import androidx.lifecycle.flowWithLifecycle
import com.bumptech.glide.d
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class LifecycleFlowCollector(
    private val fragment: SingleFilterDialogFragment,
    private val flow: StateFlow<List<ComparisonCountry>?>
): suspend CoroutineScope.() -> Unit {
    /**
     * Collection is limited to the fragment's lifecycle, STARTED by default. The collector is
     * given the same StateFlow it observes.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        d.h(
            flow.flowWithLifecycle(fragment.lifecycle),
            AssetItemCollector(
                fragment = fragment,
                items = flow,
            )
        )
    }
}
