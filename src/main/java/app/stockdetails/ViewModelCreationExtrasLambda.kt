/*
 * Supplies creation extras from the lazily resolved owner when it implements
 * HasDefaultViewModelProviderFactory, and CreationExtras.Empty otherwise; reading ownerLazy.value
 * resolves the owner on the first call.
 */
package app.stockdetails

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ViewModelCreationExtrasLambda(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras = (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
