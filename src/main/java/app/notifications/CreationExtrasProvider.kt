/*
 * Produces creation extras for building a view model, using the owner held in a Lazy, which is
 * resolved only when invoke runs. An owner that implements HasDefaultViewModelProviderFactory
 * yields its default extras; any other owner gets CreationExtras.Empty.
 */
package app.notifications

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class CreationExtrasProvider(private val ownerProducer: Lazy<(ViewModelStoreOwner)>) :
    Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        val owner = ownerProducer.value
        if (owner is HasDefaultViewModelProviderFactory) {
            val extras = owner.defaultViewModelCreationExtras
            return extras
        } else {
            return CreationExtras.Empty
        }
    }
}
