/*
 * Forwards each call to the wrapped supplier and returns the ViewModelStoreOwner it gives.
 */
package app.lanvora

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(
    val supplier: () -> ViewModelStoreOwner,
    val label: Int,
): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = supplier()
}
