/*
 * Returns the hosting activity's default view model factory on each call; requireActivity throws
 * if the fragment is detached.
 */
package markets

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(
    private val fragment: Fragment,
    ) : Function0<ViewModelProvider.Factory>{

    override operator fun invoke():ViewModelProvider.Factory{
        return fragment.requireActivity().defaultViewModelProviderFactory
         }
}
