/*
 * Supplies the view model factory for a fragment. It uses the lazily produced owner's default
 * factory when that owner implements HasDefaultViewModelProviderFactory, and otherwise the
 * fragment's own default factory.
 */
package app.ratings.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelFactoryLambda(private val fragment: Fragment,
        private val viewModelOwnerProducer: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
  public override final fun invoke(): ViewModelProvider.Factory {
    // Reading value creates the lazy owner on the first call and reuses it after that.
    val owner: ViewModelStoreOwner = viewModelOwnerProducer.value
    return (if ((owner as? HasDefaultViewModelProviderFactory) == null) null else (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory) ?: fragment.defaultViewModelProviderFactory
  }
}
