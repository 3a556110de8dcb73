/*
 * Resolves the lazy owner on each invocation and returns its default creation extras when it
 * implements HasDefaultViewModelProviderFactory, or CreationExtras.Empty when it does not.
 */
package app.stockdetail.overview

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasCopy(val viewModelLazy: Lazy<ViewModelStoreOwner>)
    :
    Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val owner = viewModelLazy.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
