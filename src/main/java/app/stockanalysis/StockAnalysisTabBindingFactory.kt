package app.stockanalysis

import android.view.View
import com.welmebex.android.databinding.StockAnalysisTabFragmentBinding

/**
 * Binds the generated view binding to an already inflated tab layout view.
 */
object StockAnalysisTabBindingFactory : (View) -> StockAnalysisTabFragmentBinding {
    override fun invoke(view: View) = StockAnalysisTabFragmentBinding.bind(view)
}
