/*
 * Collects the fragment model's profile flow only while the fragment's lifecycle is at least
 * STARTED, and hands each value to FlowCollectorAdapter with code 1.
 */
package fennofen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.dashboard.FlowCollectorAdapter
import com.welmebex.android.ui.selriro.fennofen.FennoFenProfileFragment

class ProfileFlowCollector(private val fragment: FennoFenProfileFragment) {
    suspend fun collectProfile() {
        fragment.model.profileFlow.flowWithLifecycle(fragment.lifecycle, Lifecycle.State.STARTED)
            .collect(FlowCollectorAdapter(fragment, 1))
    }
}
