/*
 * Draws a decorative close icon tinted with AppUtils.accentColor(), as a singleton composable with
 * no parameters or state.
 */
package app.plans.ui

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import app.util.AppUtils

object CloseIconLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(Icons.Default.Close, contentDescription = null, tint = AppUtils.accentColor())
    }
}
