/*
 * Supplies the host activity's default view model factory; requireActivity throws if the fragment
 * is detached when invoked.
 */
package portfolio.navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class DefaultViewModelFactoryProvider(
private val fragment: Fragment
    ) : Function0<ViewModelProvider.Factory> {
        override fun invoke() =
            fragment.requireActivity().defaultViewModelProviderFactory
    }
