/*
 * Draws a close icon inside a circular border, with both the border and the tint taken from the
 * app's base text color, for use as icon-button content.
 */
package app.portfolio3

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.Dimens
import app.util.AppUtils

object CloseIconLambda {
  @Composable
  operator fun invoke() {
    Icon(Icons.Default.Close, null, Modifier.border(Dimens.borderWidth, AppUtils.textBaseColor(), CircleShape), AppUtils.textBaseColor())
  }
}
