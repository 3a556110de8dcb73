/*
 * Builds the view model factory on demand. Invoking it forces the lazy owner. If the owner
 * provides a default factory, that factory is returned. Otherwise the fragment's default factory
 * is returned.
 */
package app.screener

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * Supplies the owner's default factory, falling back to the fragment's one.
 */
class FragmentDefaultFactoryLambda(
    val fragment: Fragment,
    val ownerLazy: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
