/*
 * Holds the price chart marker's root ConstraintLayout and its views: three groups for the candle,
 * close price and volume rows, and TextViews for the date, values, expert action and ranking. It
 * looks nothing up; the caller passes every view.
 */
package app.databinding

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding

/** View binding of ticker_price_chart_marker, built by TickerPriceChartMarker. */
class TickerPriceChartMarkerBinding(
    private val rootView: ConstraintLayout,
    val groupCandle: Group,
    val groupClosePrice: Group,
    val groupVolume: Group,
    val tvClose: TextView,
    val tvCloseValue: TextView,
    val tvDate: TextView,
    val tvExpertAction: TextView,
    val tvHighValue: TextView,
    val tvLowValue: TextView,
    val tvOpenValue: TextView,
    val tvRanking: TextView,
    val tvVolumeValue: TextView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
