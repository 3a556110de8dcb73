/*
 * Places and shows the percent-change tooltip and its arrow over the selected range button. It
 * sets the text and tint, moves the tooltip by its constraint bias, centres the arrow on the
 * button, and only then makes both views visible.
 */
package app.stockdetail.overview

import android.view.View
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.welmebex.android.ui.formatPercentChange
import com.welmebex.android.ui.setTintColor
import app.databinding.TickerOverviewPriceChartBinding

class TooltipPositionRunnable(
    val binding: TickerOverviewPriceChartBinding,
    val value: Double,
    val color: Int,
    val radioButton: RadioButton,
    val newBias: Float
) : Runnable {
    override fun run() {
        val tooltipSb = value.formatPercentChange()
        // Only a positive value gets a "+" prefix; zero and negative values use the formatted text
        // as it is.
        val tooltipText = if (value > 0.0) "+$tooltipSb" else tooltipSb
        with(binding) {
            tooltipChange.text = tooltipText
            val viewGroup = tooltipChange
            val oldParams = viewGroup.layoutParams as ConstraintLayout.LayoutParams

            val newParams = oldParams.apply {
                horizontalBias = newBias
                // The tooltip is never narrower than the selected button.
                matchConstraintMinWidth = radioButton.width
            }
            viewGroup.layoutParams = newParams
            tooltipChange.setTintColor(color)

            // center the arrow above the selected range button
            val arrowTranslation = radioButton.left + (radioButton.width / 2.0)
            // A button with left 200 and width 100 has its centre at 250, so an arrow 20 wide
            // moves to 240. Half the arrow width uses integer division.
            val newTranslation =
                (arrowTranslation - arrow.getWidth() / 2).toFloat()
            arrow.translationX = newTranslation

            arrow.setTintColor(color)
            tooltipChange.setVisibility(View.VISIBLE)
            arrow.setVisibility(View.VISIBLE)
        }
    }
}
