/*
 * Runs a shared provider function and shapes its result by kind: a store owner cast, a
 * value-wrapper unwrap, or a list copy of an iterable.
 */
package app.welvara.screener

import androidx.lifecycle.ViewModelStoreOwner
import wrappers.UnwrappableValue
import wrappers.ValueWrapper

// Several provider lambdas share this class; kind selects which one runs.
class ViewModelStoreOwnerProvider(val provider: Function0<Any?>, val kind: Int) : Function0<Any?> {
    /**
     * Kinds 0 to 5 all cast to ViewModelStoreOwner; any kind other than 0 to 6, negatives
     * included, takes the list branch, and a result of the wrong type throws ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> storeOwner()
        1 -> storeOwner()
        2 -> storeOwner()
        3 -> storeOwner()
        4 -> storeOwner()
        5 -> storeOwner()
        6 -> (provider() as ValueWrapper).let { if (it is UnwrappableValue) it.unwrap() else it }
        else -> (provider() as Iterable<*>).toList()
    }

    private fun storeOwner(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
}
