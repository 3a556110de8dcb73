/*
 * Returns the host activity's default ViewModelProvider.Factory on each call, so a fragment's view
 * models come from the activity's factory.
 */
package app.lanvora

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactory(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
