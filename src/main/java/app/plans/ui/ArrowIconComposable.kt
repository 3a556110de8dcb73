/*
 * Draws a right-pointing arrow icon tinted with the theme's custom accent color and given no
 * content description.
 */
package app.plans.ui

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import app.theme.customColorsPalette

class ArrowIconComposable {

    @Composable
    operator fun invoke() {
        // The AutoMirrored variant flips horizontally in right-to-left layouts.
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            tint = MaterialTheme.customColorsPalette.accent
        )
    }
}
