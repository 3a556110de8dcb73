/*
 * Binds an already inflated view to the screener layout's generated binding, shaped as a plain
 * function.
 */
package app.ui.screener

import android.view.View
import com.welmebex.android.databinding.StockScreenerFragmentBinding

object StockScreenerBinder : (View) -> StockScreenerFragmentBinding {
    override fun invoke(p1: View): StockScreenerFragmentBinding {
        return StockScreenerFragmentBinding.bind(p1)
    }
}
