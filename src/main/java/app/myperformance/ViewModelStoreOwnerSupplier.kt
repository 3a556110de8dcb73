package app.myperformance

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerSupplier(
    private val source: () -> ViewModelStoreOwner,
    private val kind: Int
) : () -> ViewModelStoreOwner {
    // kind identifies the call site; every site resolves the owner the same way
    override fun invoke(): ViewModelStoreOwner {
        // Calls source on every invocation, so the owner is never cached here.
        return source()
    }
}
