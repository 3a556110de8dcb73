/*
 * Draws a close glyph inside a circular border, used as the close button content of the
 * expert-limit popup.
 */
package app.ui.expertlimit

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.Dimens
import app.util.AppUtils

@Composable
internal fun ExpertLimitCloseIcon() {
    // Tint and border both call textBaseColor, so the glyph and its ring change color together.
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = null,
        tint = AppUtils.textBaseColor(),
        modifier = Modifier.border(Dimens.iconBorder, AppUtils.textBaseColor(), CircleShape)
    )
}
