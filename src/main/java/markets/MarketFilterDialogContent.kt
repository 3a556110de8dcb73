package markets

import androidx.compose.runtime.Composable
import app.theme.AppTheme
import filters2.FilterBottomDialog

// kind 0 draws the country filter; otherwise wraps it in the app theme.
internal class MarketFilterDialogContent(
    private val dialog: MarketsBottomSheetFragment,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            // A kind-0 MarketFilterLambda is the callback, so choosing reports the country and
            // closes the dialog.
            0 -> FilterBottomDialog(
                dialog.viewModel.filterHelper,
                { MarketFilterLambda(dialog, 0)() },
            )
            else -> AppTheme {
                // A kind-0 instance draws the filter inside AppTheme.
                MarketFilterDialogContent(dialog, 0)()
            }
        }
    }
}
