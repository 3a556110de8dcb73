/*
 * Supplies the inside of an outlined button as a RowScope extension, showing a progress spinner
 * while loading and a centred label otherwise.
 */
package app.ui.elements

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.theme.Dimens
import app.util.AppUtils

class OutlinedButtonContentLambda(
    private val loading: Boolean,
    private val text: String,
    private val style: TextStyle?,

    ) {
    /**
     * The RowScope receiver means this can only be invoked where a RowScope is in scope.
     */
    @Composable
    operator fun RowScope.invoke() {
        if (loading) {
            CircularProgressIndicator(
                modifier = buttonModifier,
                color = AppUtils.accentColor(),
                strokeWidth = Dimens.spinnerSize
            )
        }
        else {
            // A null style falls back to LocalTextStyle.current, the text style provided by the
            // surrounding composition.
            Text(
                text = text,
                textAlign = TextAlign.Center,
                style = style ?: LocalTextStyle.current
            )
        }
    }
}
