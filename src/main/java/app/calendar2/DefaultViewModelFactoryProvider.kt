package app.calendar2

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the ViewModel factory: the owner's default factory when it has one,
// otherwise the fragment's own default factory.
internal class DefaultViewModelFactoryProvider(
    private val qualifier: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the value runs the owner lookup, so a failing lookup surfaces on the first
        // factory request rather than at construction.
        val owner = ownerLazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: qualifier.defaultViewModelProviderFactory
    }
}
