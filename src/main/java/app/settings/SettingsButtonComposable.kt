/*
 * Shows one of two mailing dialogs with the same modifier and callbacks. Variant 0 shows the
 * unsubscribe error dialog, and any other value, such as 1 or -1, shows the unsubscribe
 * confirmation dialog.
 */
package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welmebex.android.ui.settings.UnsubscribeErrorDialog
import com.welmebex.android.ui.settings.UnsubscribeFromMailingDialog

class SettingsButtonComposable(
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val onCancel: () -> Unit,
    private val variant:Int
) {
    @Composable
    operator fun invoke() {
        when(variant) {
            0 -> UnsubscribeErrorDialog(modifier, onClick, onCancel)
            else -> UnsubscribeFromMailingDialog(modifier, onClick, onCancel)
        }
    }

}
