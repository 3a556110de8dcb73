/*
 * Composable that draws the filled refresh icon in the accent colour, without a content
 * description.
 */
package app.obnero

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import app.util.AppUtils

@Composable
public fun RefreshIconLambda() {
    Icon(Icons.Default.Refresh, null, tint = AppUtils.accentColor())
}
