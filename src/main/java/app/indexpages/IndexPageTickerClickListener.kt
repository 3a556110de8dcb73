/*
 * Handles taps on the high and low target tickers. Mode 0 uses the high target and any other mode
 * uses the low target, and each opens the matching index page.
 */
package app.indexpages

import android.view.View
import app.databinding.IndexFragmentBinding
import com.welmebex.android.ui.indexpages.IndexPageFragment

class IndexPageTickerClickListener(
    private val fragment: IndexPageFragment,
    private val binding: IndexFragmentBinding,
    private val mode: Int,
) : View.OnClickListener, Any() {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // The ticker in the selected view-model data only decides whether to navigate. The
                // value passed on is the text currently shown in the binding's view. Nothing
                // happens when the selected data or its ticker is null.
                fragment.viewModel.selectedLiveData.value?.highTargetUpside?.ticker?.let {
                    fragment.navigateToIndexPage(binding.highTargetTicker.text.toString())
                }
            }
            else -> {
                fragment.viewModel.selectedLiveData.value?.lowTargetUpside?.ticker?.let {
                    fragment.navigateToIndexPage(binding.lowTargetTicker.text.toString())
                }
            }
        }
    }

}
