/*
 * Draws the same decorative close icon as CloseIconLambda, tinted with AppUtils.accentColor(),
 * from a separate singleton object.
 */
package app.plans.ui

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import app.util.AppUtils

object CloseIconSecondLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(Icons.Default.Close, contentDescription = null, tint = AppUtils.accentColor())
    }
}
