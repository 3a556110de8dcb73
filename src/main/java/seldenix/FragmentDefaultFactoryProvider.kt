/*
 * Lazily supplies a ViewModel factory, preferring the owner's default factory over the fragment's
 * own.
 */
package seldenix

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentDefaultFactoryProvider(
  private val fragment: Fragment,
  private val lazyOwner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    // The first read of lazyOwner.value resolves the owner. An owner without a default factory
    // falls back to the fragment's factory.
    return lazyOwner.value.let {
      (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
    } ?: fragment.defaultViewModelProviderFactory
  }
}
