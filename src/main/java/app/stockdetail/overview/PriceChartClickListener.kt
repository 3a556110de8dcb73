/*
 * Each click toggles the price chart type through the view model, whichever view was clicked.
 */
package app.stockdetail.overview

import android.view.View
import com.welmebex.android.ui.stockdetails.chartiq.OverviewPriceChartViewModel

class PriceChartClickListener(val viewModel: OverviewPriceChartViewModel, val index: Int)
    : View.OnClickListener {
    override fun onClick(view: View) {
        viewModel.toggleChartType()
    }
}
