/*
 * Function object that binds an already inflated stock detail view to its generated
 * StockDetailFragmentBinding.
 */
package app.stockdetails

import android.view.View
import com.welmebex.android.databinding.StockDetailFragmentBinding

internal object StockDetailBindingFunction : (View) -> StockDetailFragmentBinding {
    override fun invoke(p1: View): StockDetailFragmentBinding {
        return StockDetailFragmentBinding.bind(p1)
    }

}
