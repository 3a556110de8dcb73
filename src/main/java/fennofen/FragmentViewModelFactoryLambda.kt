/*
 * Chooses a ViewModelProvider.Factory on every call, using the lazy owner's default factory when
 * the owner provides one. Otherwise it falls back to the fragment's own default factory.
 */
package fennofen

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelFactoryLambda(
    private val fragment: Fragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        val factoryPromise = viewModelLazy.value
        // The elvis fallback applies only if the owner returns a null factory.
        return if (factoryPromise is HasDefaultViewModelProviderFactory) factoryPromise.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        else fragment.defaultViewModelProviderFactory
    }
}
