/*
 * Supplies a button's inner row content from a loading flag and a label. Only one child is emitted
 * at a time, so the label disappears entirely while loading.
 */
package app.ui.elements

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.theme.Dimens

// Button content: a progress spinner while loading, otherwise the centered label
class TextButtonContent(
        private val loading : Boolean,
        private val label : String,
) {
    @Composable
    operator fun invoke(
        scope : RowScope,
    ) {
        if (loading) {
            // The spinner takes its size from buttonModifier and its stroke from Dimens, and is
            // always white.
            CircularProgressIndicator(
                modifier = buttonModifier,
                color = Color.White,
                strokeWidth = Dimens.progressStrokeWidth
            )
        }
        else {
            Text(
                text = label,
                textAlign = TextAlign.Center
            )
        }
    }
}
