/*
 * Draws an edit icon tinted with the accent color when checked and with the grey text color
 * otherwise.
 */
package app.notifications.manage

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import app.util.AppUtils

@Composable
fun TextSwitchIconComposable(isChecked: Boolean) {
    val imageVector = Icons.Default.Edit
    val tint = if (isChecked) AppUtils.accentColor() else AppUtils.textGreyColor()
    // A null contentDescription marks the icon as decorative, so accessibility services skip it.
    androidx.compose.material.Icon(
        imageVector = imageVector,
        contentDescription = null,
        tint = tint,
    )
}
