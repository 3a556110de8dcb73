package app.portfolio2

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides an optional factory for instantiating a ViewModel
 *
 * @param[viewModelLazy] lazily resolved owner of the view model store
 *
 */
class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * Uses the store owner's default factory when it offers one. Otherwise it falls back to the
     * fragment's default factory.
     */
    override fun invoke(): ViewModelProvider.Factory = when(val store = viewModelLazy.value) {
        is HasDefaultViewModelProviderFactory -> store.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        else -> fragment.defaultViewModelProviderFactory
    }
}
