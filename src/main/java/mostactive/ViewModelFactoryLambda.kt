/*
 * Supplies a ViewModelProvider.Factory. It uses the owner's default factory when the owner has one
 * and falls back to the fragment's own factory otherwise.
 */
package mostactive

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryLambda(
    private val fragment: Fragment,
    private val ownerProducer: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved at invoke time, so it need not exist when this object is built.
        val owner = ownerProducer.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            // This fallback means a factory is returned in both branches.
            fragment.defaultViewModelProviderFactory
        }
    }
}
