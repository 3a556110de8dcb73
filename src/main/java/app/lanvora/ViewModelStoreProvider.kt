package app.lanvora

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerProvider: Lazy<ViewModelStoreOwner>,
    private val kind: Int,
) : () -> ViewModelStore {
    /**
     * Reading value initialises the lazy owner on the first call; later calls reuse the same
     * owner.
     */
    private fun viewModelStoreOf() = ownerProvider.value.viewModelStore

    // Every kind resolves to the store of the lazily provided owner.
    override fun invoke() = when (kind) {
            0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28 -> viewModelStoreOf()
            else -> viewModelStoreOf()
        }
}
