/*
 * Gives the view model factory: the lazily resolved owner's default factory if it has one,
 * otherwise the fragment's own.
 */
package galroro

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the owner's default view model factory, falling back to the fragment's.
 */
internal class ViewModelFactoryLambda(
    private val fragment: androidx.fragment.app.Fragment,
    private val ownerProducer: kotlin.Lazy<ViewModelStoreOwner>
) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    override operator fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        val owner = ownerProducer.`value`
        // Reading ownerProducer's value resolves the owner on the first call. An owner that lacks
        // a default factory makes the safe cast yield null, and the code falls back to the
        // fragment's factory.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
