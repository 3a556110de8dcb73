/*
 * Resolves a lazily held store owner on each call and returns that owner's view model store.
 */
package app.stockdetails.technicals

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelStoreLazy(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = this.viewModelStore()
    private fun viewModelStore() : ViewModelStore = owner.value.viewModelStore
}
