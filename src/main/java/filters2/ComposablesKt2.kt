/*
 * Draws a full-width divider in the grey text color. Its thickness defaults to
 * Dimens.dividerThickness.
 */
package filters2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welmebex.android.R
import app.theme.Dimens

@Composable
fun HorizontalDivider(thickness: Dp = Dimens.dividerThickness) {
    // A start indent of 0 makes the line span the whole width rather than leaving a gap at the
    // leading edge.
    Divider(
        modifier =  Modifier.fillMaxWidth(),
        color = colorResource(id = R.color.text_grey),
        thickness = thickness,
        startIndent = 0.dp,
    )
}
