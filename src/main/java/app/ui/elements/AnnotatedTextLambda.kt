/*
 * Captures an annotated string and its text settings at construction and replays them to
 * annotatedSmallGreyText each time the instance is invoked inside composition, so the call can be
 * stored now and drawn later.
 */
package app.ui.elements

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

class AnnotatedTextLambda(
    private val annotatedText: AnnotatedString,
    private val modifier: Modifier,
    private val textAlign: TextAlign,
    private val fontSize: Long,
    private val maxLines: Int,
    private val overflow: Int,
    private val fontWeight: FontWeight,
    private val letterSpacing: Long,
    private val fontStyle: FontStyle,
    private val style: TextStyle,
    ) {
    @Composable
    operator fun invoke() {
        // Arguments are passed by position, so this order must match annotatedSmallGreyText's
        // parameters; fontSize, letterSpacing and overflow go through as raw numbers without
        // conversion.
        annotatedSmallGreyText(
            annotatedText,
            modifier,
            textAlign,
            fontSize,
            maxLines,
            overflow,
            fontWeight,
            letterSpacing,
            fontStyle,
            style
        )
    }

}
