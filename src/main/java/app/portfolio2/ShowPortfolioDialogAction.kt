/*
 * Action that navigates the fragment to the destination built from the portfolio id, passing the
 * request code and filter flag.
 */
package app.portfolio2

import androidx.fragment.app.Fragment
import com.welmebex.android.ui.navigateWithDirections
import app.binding2.OpenJalviRiaDirections

class ShowPortfolioDialogAction(
    private val fragment: Fragment,
    private val requestCode: Int,
    private val showFilter: Boolean,
    private val portfolioId: Int?
) : () -> Unit {
    override fun invoke() {
        // Requires a non-null portfolioId; a null id throws NullPointerException.
        fragment.navigateWithDirections(requestCode, showFilter, OpenJalviRiaDirections(portfolioId!!))
    }
}
