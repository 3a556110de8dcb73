/*
 * Dispatches a click by the stored index, either navigating back or opening a filter dialog.
 */
package app.welvara.screener

import android.view.View
import androidx.navigation.fragment.findNavController
import com.welmebex.android.ui.welvara.WelvaRaFragment
import com.welmebex.android.ui.welvara.filters.WelvaRaFilterDialog

class WelvaRaClickListener(val fragment: WelvaRaFragment, val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Index 0 navigates back; 1, 2 and 3 open the market, market cap and top-score-since
        // filters; every other index, including negatives, opens the sector filter.
        when (index) {
            0 -> fragment.findNavController().popBackStack()
            // The child fragment manager ties each dialog to this fragment; no tag is set.
            1 -> WelvaRaFilterDialog.newInstance(WelvaRaFilterDialog.FilterType.MARKET)
                .show(fragment.childFragmentManager, null)

            2 -> WelvaRaFilterDialog.newInstance(WelvaRaFilterDialog.FilterType.MARKET_CAP)
                .show(fragment.childFragmentManager, null)

            3 -> WelvaRaFilterDialog.newInstance(WelvaRaFilterDialog.FilterType.TOP_SCORE_SINCE)
                .show(fragment.childFragmentManager, null)

            else -> WelvaRaFilterDialog.newInstance(WelvaRaFilterDialog.FilterType.SECTOR)
                .show(fragment.childFragmentManager, null)
        }
    }

}
