/*
 * Renders the dialog's body. Type 0 shows AboutTssScreen with the view model and both tab popups.
 * Any other type wraps that same type-0 content in AppTheme, recursing exactly once.
 */
package melretia

import androidx.compose.runtime.Composable
import app.theme.AppTheme
import com.welmebex.android.ui.stockdetails.tssexplanationpopup.AboutTSSDialogFrag

class AboutTssComposeContent(
    private val dialog: AboutTSSDialogFrag,
    private val type: Int
) {

    @Composable
    fun Content() {
        when (type) {
            0 -> AboutTssScreen(
                dialog.viewModel,
                dialog.tabPopupTwo,
                dialog.tabPopupOne
            )
            else -> AppTheme {
                AboutTssComposeContent(dialog, 0).Content()
            }
        }
    }
}
