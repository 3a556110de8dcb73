/*
 * Supplies CreationExtras for a lazily resolved ViewModel owner. It uses the owner's defaults when
 * the owner offers a default factory, and Empty otherwise.
 */
package app.calnelor

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasFallbackProvider(private val owner: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    /**
     * Reading value resolves the Lazy owner the first time this runs.
     */
    override fun invoke(): CreationExtras = with (owner) { (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
    }
