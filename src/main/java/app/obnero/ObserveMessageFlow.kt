/*
 * Shows each message from the view model's messageFlow as a short toast while the fragment's
 * lifecycle is active. invoke suspends until collection ends.
 */
package app.obnero

import android.widget.Toast
import androidx.lifecycle.flowWithLifecycle
import com.welmebex.android.ui.portfolio.obnero.ObneRoBottomFragment

private class ObserveMessageFlow(private val fragment: ObneRoBottomFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.messageFlow.flowWithLifecycle(fragment.lifecycle).collect {
            Toast.makeText(fragment.requireContext(), it.resolveText(fragment.requireContext()), Toast.LENGTH_SHORT).show()
        }
    }
}
