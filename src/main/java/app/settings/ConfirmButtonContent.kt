/*
 * Draws the yes button for kind 0 and the no button for any other kind. Both buttons are disabled
 * while enabled is true, because the flag is inverted.
 */
package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.elements.AlertDialogButton
import com.welmebex.android.R

@Composable
fun ConfirmButtonContent(kind: Int, onClick: () -> Unit, enabled: Boolean) {
    when(kind) {
        0 -> AlertDialogButton(onClick, stringResource(R.string.yes), enabled = !enabled)
        else -> AlertDialogButton(onClick, stringResource(R.string.no), enabled = !enabled)
    }
}
