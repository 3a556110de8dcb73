/*
 * Supplies the close icon as a reusable composable lambda: a filled close glyph, tinted and ringed
 * by a circular border in the base text color, with no content description, so accessibility
 * services treat it as decorative.
 */
package ui.watchlistlimit

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.Dimens
import app.util.AppUtils.textBaseColor

val CloseIconLambda: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = null,
        modifier = Modifier.border(Dimens.iconBorderWidth, textBaseColor(), CircleShape),
        tint = textBaseColor()
    )
}
