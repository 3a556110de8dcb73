/*
 * Takes an asset id, records an edit-transaction analytics event for the portfolio location, and
 * then opens the fragment's position dialog. Tracking always runs before the dialog is shown.
 */
package app.portfolio2

import androidx.fragment.app.Fragment
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel

class EditTransactionClickHandler(
    private val mode: Int,
    private val fragment: Fragment,
    private val viewModel: PortfolioViewModel,
    private val enabled: Boolean
)  : (Int?) -> Unit {
    override fun invoke(assetId: Int?) {
        viewModel.analytics.track(
            GaLocationEnum.MY_PORTFOLIO,
            GaElementEnum.EDIT_TRANSACTION_COLUMN
        )
        // Int.MAX_VALUE goes in the slot where ColumnSortHandler passes its ticker, and the price
        // is null.
        fragment.showPositionDialog(
            viewModel,
            assetId,
            Int.MAX_VALUE,
            null,
            mode,
            enabled
        )
    }
}
