/*
 * Binds an already inflated view to StockAnalysisBinding, for use as a view binding factory.
 */
package app.stockanalysis

import android.view.View
import app.databinding.StockAnalysisBinding

object StockAnalysisTabBindingFactory : (View) -> StockAnalysisBinding {
    override fun invoke(view: View) = StockAnalysisBinding.bind(view)
}
