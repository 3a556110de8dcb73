/*
 * Exposes one reusable composable lambda that draws the outlined info icon, tinted with
 * accentColor and with no content description.
 */
package app.chart2

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import app.util.AppUtils.accentColor

object InfoIconComposable {

    val instance: @Composable () -> Unit = {
        Icon(Icons.Outlined.Info, null, tint = accentColor())
    }
}
