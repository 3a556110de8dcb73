/*
 * Resolves the lazy owner when invoked and returns its default creation extras if it implements
 * HasDefaultViewModelProviderFactory, otherwise CreationExtras.Empty.
 */
package etf.holdings.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ParentCreationExtrasLambda(private val viewModelOwner: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val owner: ViewModelStoreOwner = viewModelOwner.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        return factory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
