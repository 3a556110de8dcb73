@file:JvmName("GrowthBindingAdapters")

package growth

import androidx.databinding.BindingAdapter
import com.welmebex.android.ui.customviews.GradientBar
import java.text.NumberFormat

/**
 * Draws a traffic bar at its period's share of the larger period's visits, in barColor, with the
 * period's visits as its label in labelColor. A zero maximum draws an empty bar.
 */
@BindingAdapter("barMaxValue", "barValue", "barLabelColor", "barColor")
fun GradientBar.setBarValues(maxValue: Long, value: Long, labelColor: Int, barColor: Int) {
    this.labelColor = labelColor
    label = NumberFormat.getIntegerInstance().format(value)
    setBarGradient(if (maxValue > 0) value.toFloat() / maxValue else 0f, barColor)
}
