/*
 * Builds a function returning the owner's default view-model factory when the owner provides one,
 * and the fragment's default factory otherwise.
 */
package app.garlator

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

fun FragmentViewModelFactoryProviderAlt(
    fragment: Fragment,
    viewModelLazy: Lazy<ViewModelStoreOwner>
) = fun(): ViewModelProvider.Factory {
    // The owner is obtained from the lazy only on call.
    val ownerProducer = viewModelLazy.value
    return when {
        ownerProducer is HasDefaultViewModelProviderFactory ->
            ownerProducer.defaultViewModelProviderFactory
        else -> fragment.defaultViewModelProviderFactory
    }
}
