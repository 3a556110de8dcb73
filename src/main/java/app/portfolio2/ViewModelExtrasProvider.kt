package app.portfolio2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 *  Provides extras for instantiating a ViewModel
 *
 *  @param[viewModelLazy] lazily resolved owner of the view model store
 *
 */
class ViewModelExtrasProvider(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * Resolves the lazy owner on every call. An owner without default extras yields
     * CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras {
        val storeOwner = viewModelLazy.value
        return if (storeOwner is HasDefaultViewModelProviderFactory) {
            storeOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
