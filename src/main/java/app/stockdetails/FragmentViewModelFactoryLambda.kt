/*
 * Supplies a ViewModel factory, taken from the lazily resolved owner when it implements
 * HasDefaultViewModelProviderFactory, and from the fragment's own default factory otherwise.
 */
package app.stockdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class FragmentViewModelFactoryLambda(private val fragment: Fragment,
                                     private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
  /**
   * Reading ownerLazy.value resolves the owner on the first call, and the fragment fallback
   * applies only when the cast fails.
   */
  override fun invoke(): ViewModelProvider.Factory = (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.run { this.defaultViewModelProviderFactory } ?: this.fragment.defaultViewModelProviderFactory
}
