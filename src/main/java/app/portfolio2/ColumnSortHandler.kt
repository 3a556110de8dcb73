/*
 * A three-argument function object that forwards an asset id, a ticker and a price, each possibly
 * null, to the fragment's showPositionDialog, adding the mode and enabled flag fixed at
 * construction.
 */
package app.portfolio2

import androidx.fragment.app.Fragment
import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel

class ColumnSortHandler(
    private val mode: Int,
    private val fragment: Fragment,
    private val viewModel: PortfolioViewModel,
    private val enabled: Boolean
) : (
        Int?,
        Int?,
        Double?
    ) -> Unit {
    override fun invoke(
        assetId: Int?,
        ticker: Int?,
        price: Double?
    ) {
        fragment.showPositionDialog(
            viewModel,
            assetId,
            ticker,
            price,
            mode,
            enabled
        )
    }

}
