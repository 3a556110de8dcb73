/*
 * Draws a decorative left-arrow icon, tinted from the theme's custom palette, as a reusable
 * composable object.
 */
package app.plans.ui

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import app.theme.customColorsPalette

object BackArrowLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The auto-mirrored icon flips to point right in right-to-left layouts. A null
        // contentDescription keeps it out of accessibility announcements.
        Icon(
            Icons.AutoMirrored.Default.KeyboardArrowLeft, contentDescription = null,
            tint = MaterialTheme.customColorsPalette.iconTint
        )
    }
}
