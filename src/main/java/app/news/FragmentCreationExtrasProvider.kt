/*
 * Supplies CreationExtras on demand, resolving the Lazy owner only when invoked. It uses the
 * owner's default extras if it has a default factory, otherwise CreationExtras.Empty.
 */
package app.news

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentCreationExtrasProvider(private val viewModelLazy: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return (viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }

}
