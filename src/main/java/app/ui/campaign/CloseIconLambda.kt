/*
 * Holds a composable lambda that draws the filled Close icon in the accent colour, with no content
 * description, for use as an IconButton's content.
 */
package app.ui.campaign

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import app.util.AppUtils.accentColor

val CloseIconLambda: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = null,
        tint = accentColor()
    )
}
