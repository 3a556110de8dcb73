/*
 * Supplies the ViewModelProvider.Factory used to build a fragment's view models. The owner is
 * taken from the Lazy each time this is invoked; its default factory is used when it has one,
 * otherwise the fragment's.
 */
package app.myperformance

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentFactoryLambda(
    private val fragment: Fragment,
    private val ownerProvider: kotlin.Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProvider.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
