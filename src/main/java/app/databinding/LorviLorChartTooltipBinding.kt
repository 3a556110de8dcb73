/*
 * Holds the tooltip's root, an inner layout and its date and value texts, and getRoot returns the
 * root.
 */
package app.databinding

import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** View binding of insider_activity_chart_tooltip, built by LorviLorTooltip. */
class LorviLorChartTooltipBinding(
    private val rootView: LinearLayout,
    val layout: LinearLayout,
    val tvDate: TextView,
    val tvValue: TextView
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
