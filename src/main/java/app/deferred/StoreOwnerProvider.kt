package app.deferred

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(val provider: Function0<*>, val index: Int) : () -> Any? {
    fun invokeOwner(): ViewModelStoreOwner {
        // Throws ClassCastException if the provider returns null or anything that is not a
        // ViewModelStoreOwner.
        return provider() as ViewModelStoreOwner
    }

    // Variant 0 hands the result back as is; all others expect a ViewModelStoreOwner.
    override fun invoke(): Any? {
        return when (index) {
            0 -> provider()
            else -> invokeOwner()
        }
    }
}
