/*
 * On click, opens the edit-detailed-portfolio destination for the current portfolio type, passing
 * the request code and filter flag to navigateWithDirections.
 */
package app.portfolio2

import android.view.View
import androidx.fragment.app.Fragment
import com.welmebex.android.ui.navigateWithDirections
import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel
import app.binding2.OpenEditDetailedPortfolioDirections

class PortfolioTypeClickListener(
    private val requestCode: Int,
    private val fragment: Fragment,
    private val portfolioViewModel: PortfolioViewModel,
    private val showFilter: Boolean
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Nothing happens while the portfolio model or its type is null.
        portfolioViewModel.portfolioModel.value?.portfolioType?.let { type ->
            val action = OpenEditDetailedPortfolioDirections(type)
            fragment.navigateWithDirections(requestCode, showFilter, action)
        }
    }

}
