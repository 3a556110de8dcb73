/*
 * Builds a function that chooses a view-model factory: the owner's default factory when the owner
 * supplies one, otherwise the fragment's default factory.
 */
package app.garlator

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

fun FragmentViewModelFactoryProvider(
    fragment: Fragment,
    viewModelLazy: Lazy<ViewModelStoreOwner>
) = fun(): ViewModelProvider.Factory {
    // The lazy owner is resolved only when the returned function runs, not when it is built.
    val ownerProducer = viewModelLazy.value
    @Suppress("DEPRECATION")
    return when {
        ownerProducer is HasDefaultViewModelProviderFactory -> {
            ownerProducer.defaultViewModelProviderFactory
        }
        else -> fragment.defaultViewModelProviderFactory
    }
}
