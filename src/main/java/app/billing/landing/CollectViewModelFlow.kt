/*
 * Collects upgrade retry events while the fragment is at least started, and clicks the button 300
 * ms after each one. A newer event cancels and restarts the wait.
 */
package app.billing.landing

import androidx.lifecycle.flowWithLifecycle
import com.welmebex.android.ui.billing.landingpages.basicplus.BasicPlusLongLandingFragment
import kotlinx.coroutines.flow.collectLatest

class CollectViewModelFlow(private val fragment: BasicPlusLongLandingFragment) {
    suspend fun run() {
        fragment.viewModel.upgradeRetryEvents.flowWithLifecycle(fragment.lifecycle).collectLatest {
            ClickAfterDelay(fragment).run()
        }
    }
}
