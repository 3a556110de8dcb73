/*
 * Lazily supplies the CreationExtras used when building a view model for the given owner.
 */
package app.auth

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class DefaultCreationExtrasFunction(private val ownerProducer: Lazy<ViewModelStoreOwner>) : () -> CreationExtras
{
    override fun invoke(): CreationExtras {
        val owner = ownerProducer.value
        // Owners that cannot provide default extras get CreationExtras.Empty instead of a failure.
        val hasDefaultViewModelProviderFactory = owner as? HasDefaultViewModelProviderFactory
        return if (hasDefaultViewModelProviderFactory != null) hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
