/*
 * The owner is read from the Lazy only when this is invoked, so it need not exist when the lambda
 * is created. An owner without HasDefaultViewModelProviderFactory yields CreationExtras.Empty.
 */
package app.myperformance

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides the `CreationExtras` of a `ViewModelStoreOwner`.
 */
class OwnerCreationExtrasLambda(
    private val ownerProvider: kotlin.Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = ownerProvider.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
