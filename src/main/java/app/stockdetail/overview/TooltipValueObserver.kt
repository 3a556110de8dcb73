/*
 * Handles each new tooltip value. It hides the tooltip and arrow, then works out a colour and a
 * bias from the selected range. When a button is checked, it posts a TooltipPositionRunnable on
 * the root view to place and show them.
 */
package app.stockdetail.overview

import android.view.View
import android.widget.RadioButton
import com.welmebex.android.R
import com.welmebex.android.ui.stockdetails.chartiq.OverviewPriceChartViewModel
import app.databinding.TickerOverviewPriceChartBinding
import logging.AppLogger

class TooltipValueObserver(
    val binding: TickerOverviewPriceChartBinding,
    val viewModel: OverviewPriceChartViewModel
) : Function1<Double?, Unit> {
    override fun invoke(value: Double?) {
        val logger = AppLogger
        logger.log("tooltipData new value $value")
        with(binding) {
            // Hiding both views first means a null value or a failed lookup leaves them hidden.
            tooltipChange.visibility = View.INVISIBLE
            arrow.visibility = View.INVISIBLE
        }
        value ?: return

        val selectedTab = viewModel.availableRanges.indexOf(viewModel.selectedRange.value)
        // indexOf gives -1 when the selected range is not among availableRanges.
        if (selectedTab < 0) {
            return
        }

        val checkedRadioButton = with(binding) {
            root
            val radioGroupRoot = radioGroup
            val checkedRadioButtonId = radioGroup.checkedRadioButtonId
            radioGroupRoot.findViewById<RadioButton>(checkedRadioButtonId)
        }

        val color = binding.root.context.getColor(
            if (value > 0) R.color.success_green
            else if (value < 0.0) R.color.warning_red
            else R.color.text_grey,
        )
        // Spreads the tabs from 0 to 1: with 5 ranges, tab 2 gives a bias of 0.5.
        val newBias = selectedTab.toFloat() / (viewModel.availableRanges.size - 1)

        logger.log("tooltipData observe tooltip newBias $newBias, selectedTab: $selectedTab")
        // With no checked button the lookup gives null, so nothing is posted and both views stay
        // hidden.
        binding.root.post(TooltipPositionRunnable(binding, value, color, checkedRadioButton ?: return, newBias))
    }
}
