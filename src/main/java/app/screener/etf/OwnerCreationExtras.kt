/*
 * Supplies creation extras for a view model by resolving the lazily produced owner on each call.
 * Owners without a default factory get CreationExtras.Empty.
 */
package app.screener.etf

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtras(
    ownerProducer: Lazy<ViewModelStoreOwner>
): Function0<CreationExtras> {


    private val ownerProducer =  ownerProducer

    override fun invoke(): CreationExtras {
        val owner = this.ownerProducer.value
        return when(owner){
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
