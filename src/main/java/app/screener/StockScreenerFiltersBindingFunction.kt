/*
 * Wraps the static bind call of the filters binding as a one-argument function object. Code that
 * expects a (View) -> Any? can then build the binding from an inflated view. The shared INSTANCE
 * means no new reference is created per use.
 */
package app.screener

import android.view.View
import com.welmebex.android.databinding.FragmentStockScreenerFiltersBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Reference to [FragmentStockScreenerFiltersBinding.bind].
 */
class StockScreenerFiltersBindingFunction : FunctionReferenceImpl(
    1,
    FragmentStockScreenerFiltersBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lcom/welmebex/android/databinding/FragmentStockScreenerFiltersBinding;",
    0
), (View) -> Any? {
    override fun invoke(view: View): FragmentStockScreenerFiltersBinding =
        FragmentStockScreenerFiltersBinding.bind(view)

    companion object {
        @JvmField
        val INSTANCE = StockScreenerFiltersBindingFunction()
    }
}
