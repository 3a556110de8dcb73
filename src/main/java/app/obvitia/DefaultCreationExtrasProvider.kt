/*
 * Supplies view model creation extras when invoked, taking the owner's default extras if it offers
 * them and the empty extras otherwise.
 */
package app.obvitia

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class DefaultCreationExtrasProvider(
    private val ownerLazy: Lazy<*>,
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        // Reading the value forces the lazy owner; a value that is not a ViewModelStoreOwner
        // throws ClassCastException.
        val owner = ownerLazy.value as ViewModelStoreOwner
        var extras: CreationExtras? = null
        val resolved = owner as? HasDefaultViewModelProviderFactory
        if (resolved != null) extras = resolved.defaultViewModelCreationExtras
        if (extras == null) extras = CreationExtras.Empty
        return extras
    }
}
