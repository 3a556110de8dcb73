/*
 * Collects close events only while the fragment's lifecycle is at least started, and navigates up
 * one second after each one. collectLatest cancels a pending wait when a newer event arrives.
 */
package app.billing.landing

import androidx.lifecycle.flowWithLifecycle
import com.welmebex.android.ui.billing.landingpages.basicplus.BasicPlusLongLandingFragment
import kotlinx.coroutines.flow.collectLatest

class CollectFlowWithLifecycle(private val fragment: BasicPlusLongLandingFragment) {
    suspend fun run() {
        fragment.viewModel.closeEvents.flowWithLifecycle(fragment.lifecycle).collectLatest {
            NavigateUpAfterDelay(fragment).run()
        }
    }
}
