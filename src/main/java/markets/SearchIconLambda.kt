/*
 * Holds one reusable composable, created once, that draws the Material search icon with a
 * description read by screen readers.
 */
package markets

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import app.util.AppUtils

object SearchIconLambda {
    // Search icon tinted with the app's icon color
    val content: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Search,
            contentDescription = "open search",
            tint = AppUtils.iconTint()
        )
    }
}
