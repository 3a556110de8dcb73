/*
 * Chooses the ViewModel factory on each invoke. It prefers the lazily resolved owner's default
 * factory and falls back to the fragment's own default factory.
 */
package melretia

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLambda(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        val base = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else null

        // base is null only when the owner lacks a default factory, so the fragment's factory
        // covers that case.
        return base ?: fragment.defaultViewModelProviderFactory
    }
}
