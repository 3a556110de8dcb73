package garmeno

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Supplies the owner's default creation extras, or empty extras if the owner has no default factory.
class ViewModelOwnerExtrasSupplier(private val ownerProvider: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    override operator fun invoke(): CreationExtras {
        // The lazy owner is first resolved here, on the first call.
        val owner = ownerProvider.value
        val factoryOwner = owner as? HasDefaultViewModelProviderFactory
        // An owner without a default factory yields CreationExtras.Empty.
        return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
