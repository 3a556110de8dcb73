@file:JvmMultifileClass
@file:JvmName("ChangeColorsKt")

package changes

import com.robinhood.ticker.TickerView
import com.welmebex.android.R
import com.welmebex.android.ui.formatPercentChange

/**
 * A return on a ticker view: the sign and the magnitude as a percent ("+4.20%", "-1.05%"), in the
 * colour of changeColorAndSign; a missing return shows "-" in the flat colour.
 */
fun showChange(view: TickerView, change: Double?) {
    if (change == null) {
        view.textColor = view.context.getColor(R.color.neutralGray)
        view.text = "-"
        return
    }
    val (colorRes, sign) = changeColorAndSign(change)
    view.textColor = view.context.getColor(colorRes)
    view.text = sign + change.formatPercentChange(absoluteValue = true)
}
