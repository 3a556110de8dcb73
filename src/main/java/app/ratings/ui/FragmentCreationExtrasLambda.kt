/*
 * Supplies creation extras for a view model. It resolves the lazily produced owner and returns
 * that owner's default extras when the owner implements HasDefaultViewModelProviderFactory, or
 * CreationExtras.Empty otherwise.
 */
package app.ratings.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentCreationExtrasLambda(private val viewModelOwnerProducer: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {
  public override final fun invoke(): CreationExtras {
    val owner: ViewModelStoreOwner = viewModelOwnerProducer.value
    return if ((owner as? HasDefaultViewModelProviderFactory) != null) (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras else CreationExtras.Empty
  }
}
