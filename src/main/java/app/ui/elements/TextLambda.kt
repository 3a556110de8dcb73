/*
 * Captures a plain string and its full set of text settings and replays them to smallGreyText on
 * invocation, like the annotated-string variant but with an extra text decoration.
 */
package app.ui.elements

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

class TextLambda(
    private val text: String,
    private val modifier: Modifier,
    private val textAlign: TextAlign,
    private val fontSize: Long,
    private val maxLines: Int,
    private val overflow: Int,
    private val fontWeight: FontWeight,
    private val letterSpacing: Long,
    private val fontStyle: FontStyle,
    private val decoration: TextDecoration,
    private val style: TextStyle,
) {
    @Composable
    operator fun invoke() {
        // Arguments are passed by position: decoration sits between fontStyle and style, and
        // fontSize and letterSpacing go through as raw Long values, so any change to
        // smallGreyText's parameter order has to be mirrored here.
        smallGreyText(
            text,
            modifier,
            textAlign,
            fontSize,
            maxLines,
            overflow,
            fontWeight,
            letterSpacing,
            fontStyle,
            decoration,
            style
        )
    }

}
