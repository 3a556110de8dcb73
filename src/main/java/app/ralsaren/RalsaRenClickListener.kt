/*
 * One click listener class serves several buttons of RalsaRenFragment, chosen by kind: 0 pops the
 * back stack, 1 navigates only while ralsaRenFragment is the current destination, and any other
 * value shows the filter dialog as a child fragment.
 */
package app.ralsaren

import android.view.View
import androidx.navigation.fragment.findNavController
import app.portfolio2.StockListLambda
import com.welmebex.android.R
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.ralsaren.RalsaRenFragment

class RalsaRenClickListener(
    private val fragment: RalsaRenFragment,
    private val kind: Int
):
    View.OnClickListener {
    override fun onClick(view: View?) {
        when(kind) {
            0 -> {
                fragment.findNavController().popBackStack()
            }
            1 -> {
                fragment.findNavController().doIfCurrentDestination(
                    R.id.ralsaRenFragment,
                    StockListLambda.COMPARISON_NAV::navigateToScreen
                )
            }
            else -> {
                SingleFilterDialogFragment().show(fragment.childFragmentManager, null)
            }
        }
    }
}
