package app.lanvora

import androidx.compose.runtime.Composable
import app.theme.AppTheme
import filters2.FilterBottomDialog

class FilterDialogContent(
    private val dialog: WelraRioDialogFragment,
    private val kind: Int,
) : @Composable () -> Unit {

    @Composable
    private fun renderContent() = when (kind) {
        // Kind 0 needs the dialog's controller set before composition, because a null controller
        // throws here.
        0 -> FilterBottomDialog(
            dialog.controller!!,
            // A pick closes the sheet unless the filter keeps it open for more picks.
            { if (!dialog.controller!!.hasFilter) dialog.dismiss() },
        )
        // Wraps the kind 0 content in the app theme
        else -> AppTheme { FilterDialogContent(dialog, 0)() }
    }

    @Composable
    override fun invoke() {
        renderContent()
    }
}
