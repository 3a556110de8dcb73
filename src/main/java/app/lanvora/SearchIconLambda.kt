/*
 * Draws the accent-tinted search icon shown in the toolbar's search button. Callers share the one
 * companion instance rather than creating a new lambda each time.
 */
package app.lanvora

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import app.util.AppUtils

class SearchIconLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            imageVector = Icons.Default.Search,
            contentDescription = "open search experts",
            tint = AppUtils.accentColor()
        )
    }

    companion object {
        val instance = SearchIconLambda()
    }
}
