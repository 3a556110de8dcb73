package growth

import com.welmebex.android.ui.customviews.GradientBar
import com.welmebex.android.ui.formatAbbreviated

/** Binding adapters of the traffic growth card (TrafficGrowthBinding). */
object GrowthBindingAdapters {

    /**
     * One visits bar: filled to [value] out of [max] (empty when there is no maximum) in
     * [barColor], with the visit count ("1.2M") as its label in [labelColor].
     */
    @JvmStatic
    fun setBarValues(bar: GradientBar, max: Long, value: Long, barColor: Int, labelColor: Int) {
        bar.label = value.toFloat().formatAbbreviated()
        bar.labelColor = labelColor
        bar.setBarGradient(if (max > 0) value.toFloat() / max else 0f, barColor)
        bar.invalidate()
    }
}
