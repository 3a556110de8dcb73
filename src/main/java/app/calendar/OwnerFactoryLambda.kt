/*
 * Returns a lambda that resolves the lazy owner when called and uses its default factory; owners
 * without one fall back to the given fragment's default factory.
 */
package app.calendar

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

fun OwnerFactoryLambda(fragment: Fragment, vmLazy: Lazy<ViewModelStoreOwner>): () -> ViewModelProvider.Factory = {
    val ref = vmLazy.value
    (ref as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
