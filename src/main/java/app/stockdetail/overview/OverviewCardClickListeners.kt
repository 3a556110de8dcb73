package app.stockdetail.overview

import android.view.View
import com.welmebex.android.ui.stockdetails.StockTabsAdapter.FragTypes

/** The overview's cards open the tab that details them, as the overview's tab clicks do (StockOverviewCallback 1). */
private fun StockOverviewFragment.openTab(tab: FragTypes) = StockOverviewCallback(this, 1).invoke(tab)

/** The price-momentum card opens the technicals tab. */
class StockMomentumClickListener(private val fragment: StockOverviewFragment) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.openTab(FragTypes.TECHNICALS)
}

/** The growth-estimates card opens the analysts' forecasts tab. */
class GrowthClickListener(private val fragment: StockOverviewFragment) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.openTab(FragTypes.ANALYST_FORECASTS)
}

/** The price-target gauge opens the analysts' forecasts tab. */
class PriceTargetClickListener(private val fragment: StockOverviewFragment) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.openTab(FragTypes.ANALYST_FORECASTS)
}

/**
 * The insider card and its bought / sold figures open the insider activity tab ([bought]: which
 * figure was tapped, null for the card; each opens the same tab).
 */
class LorviLorClickListener(
    private val fragment: StockOverviewFragment,
    @Suppress("unused") private val bought: Boolean? = null
) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.openTab(FragTypes.INSIDER_ACTIVITY)
}

/** The full-size chart's close button hides the overlay. */
class GrandChartClickListener(private val fragment: StockOverviewFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.binder?.grandChart?.root?.visibility = View.GONE
    }
}
