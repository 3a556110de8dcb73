/*
 * Click handler chosen by kind: kind 0 navigates up from the fragment, and any other kind shows a
 * new period filter dialog on the fragment's parent fragment manager with no tag.
 */
package financials

import android.view.View
import androidx.navigation.fragment.findNavController
import com.welmebex.android.ui.financials.FinancialsFragment

class FinancialsClickListener(
    private val fragment: FinancialsFragment,
    private val kind: Int
): View.OnClickListener {

    override fun onClick(v: View?) {
        when(kind) {
            0 -> fragment.findNavController().navigateUp()
            else -> FinancialPeriodFilterDialog().show(fragment.parentFragmentManager, null)
        }
    }
}
