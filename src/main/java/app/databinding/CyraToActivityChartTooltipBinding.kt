/*
 * Holds a chart tooltip's root, its inner layout, and the date and value texts. The root stays
 * private and is reached only through getRoot.
 */
package app.databinding

import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** View binding of hedge_fund_activity_chart_tooltip, built by CyraToActivityTooltip. */
class CyraToActivityChartTooltipBinding(
    private val rootView: LinearLayout,
    val layout: LinearLayout,
    val tvDate: TextView,
    val tvValue: TextView
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
