/*
 * Resolves a view model factory when invoked. Reading ownerLazy.value resolves the owner only at
 * that moment. Its default factory is preferred, and the fragment's default factory is used when
 * the owner does not implement HasDefaultViewModelProviderFactory.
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
class FragmentViewModelProviderLambda(
    val fragment: Fragment,
    val ownerLazy: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
