/*
 * Adapts a given lambda into a ViewModelStoreOwner supplier, and calls it anew on every invoke.
 */
package app.ui.screener

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(
    private val block: () -> ViewModelStoreOwner,
    private val index: Int
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = block()
}
