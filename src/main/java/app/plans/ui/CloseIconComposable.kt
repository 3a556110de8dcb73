/*
 * Draws the default Material close icon with no content description and the default tint.
 */
package app.plans.ui

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

class CloseIconComposable {

    @Composable
    operator fun invoke() {
        Icon(
            Icons.Default.Close,
            contentDescription = null
        )
    }
}
