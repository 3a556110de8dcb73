/*
 * Binds an inflated stock overview root view to its generated binding, exposed as a function
 * value.
 */
package app.stockdetail.overview

import android.view.View
import com.welmebex.android.databinding.FragmentStockOverviewBinding

object StockOverviewBindingFactory : (View) -> FragmentStockOverviewBinding {
    override fun invoke(v: View): FragmentStockOverviewBinding {
        return FragmentStockOverviewBinding.bind(v)
    }
}
