/*
 * Keeps a TextView showing the latest value of a limit counter flow, collecting only while the
 * fragment's lifecycle is at least STARTED and writing each value's toString into the view.
 */
package app.debug

import android.widget.TextView
import androidx.lifecycle.flowWithLifecycle
import app.portfolio.LimitStatusSource
import com.welmebex.android.ui.main.debug.DebugActionsFragment

class FlowTextCollector(private val viewModel: LimitStatusSource, private val fragment: DebugActionsFragment, private val view: TextView) {
    suspend fun collect() {
        val flow = viewModel
            .counterFlow()
            .flowWithLifecycle(fragment.lifecycle)
        // collect suspends the caller until the flow ends or its coroutine is cancelled.
        flow.collect { value ->
            view.text = value.toString()
        }
    }
}
