/*
 * Draws a 16 dp edit pencil icon tinted with the app's base text color, and leaves it out of
 * accessibility descriptions because its content description is null.
 */
package app.auth

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.util.AppUtils

@Composable
fun EditIconComposable() {
    Icon(
        imageVector = Icons.Default.Edit,
        contentDescription = null,
        modifier = Modifier.size(16.dp),
        tint = AppUtils.textBaseColor()
    )
}
