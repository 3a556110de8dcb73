/*
 * The private Lazy is read only inside invoke, so the owner is not resolved before a factory is
 * needed. The safe cast sends any owner lacking HasDefaultViewModelProviderFactory to the
 * fragment's factory.
 */
package app.myperformance

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the owner's default ViewModelProvider.Factory, falling back to the fragment's one.
 */
class OwnerFactoryLambda(
    private val fragment: Fragment,
    private val ownerProvider: kotlin.Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProvider.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
