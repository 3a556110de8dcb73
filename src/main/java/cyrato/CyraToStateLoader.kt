/*
 * Collects the fragment's view model events into handleEvents only while its lifecycle is at least
 * STARTED; load suspends while collecting.
 */
package cyrato

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.welmebex.android.ui.selriro.cyrato.CyraToProfileFragment

internal class CyraToStateLoader(private val fragment:  CyraToProfileFragment)  {

    suspend fun load() = fragment.viewModel.events.flowWithLifecycle(
        fragment.lifecycle,
        Lifecycle.State.STARTED,
    ).collect(fragment::handleEvents)
}
