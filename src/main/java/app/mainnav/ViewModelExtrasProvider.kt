/*
 * Supplies CreationExtras for a lazily resolved owner. These are the owner's default extras when
 * it has a default factory, and empty extras otherwise.
 */
package app.mainnav

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelExtrasProvider(private val lazyOwner: Lazy<*>) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // Reading the lazy resolves the owner here. The cast throws if it is not a
    // ViewModelStoreOwner.
    val owner = lazyOwner.value as ViewModelStoreOwner
    val bundle = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    return bundle
  }
}
