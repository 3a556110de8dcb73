/*
 * Stores a text and its styling and forwards them, when invoked, to bodyText or annotatedBodyText
 * by kind. The text is typed CharSequence so one class can carry either a String or an
 * AnnotatedString. Because invoke casts it back, kind 0 needs a String and any other kind an
 * AnnotatedString, or the cast throws ClassCastException.
 */
package app.ui.elements

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

// kind 0 renders plain text, any other kind renders annotated text
class TextComposable(
        private val kind : Int,
        private val text : CharSequence,
        private val modifier : Modifier,
        private val color : Color,
        private val align : TextAlign? ,
        private val maxLines : Int,
        private val minLines : Int,
        private val weight : FontWeight?,
        private val decoration : TextDecoration?,
        private val style : TextStyle?,
        ) {

    @Composable
    operator fun invoke() {
        when(kind) {
            // The arguments after text are positional, so their order must match each callee's
            // parameter order. The same list is passed to both functions.
            0  -> bodyText(
                text = text as String,
                modifier,
                color,
                align,
                maxLines,
                minLines,
                weight,
                decoration,
                style,
            )

            else ->annotatedBodyText(
                text = text as AnnotatedString,
                modifier,
                color,
                align,
                maxLines,
                minLines,
                weight,
                decoration,
                style,
            )
        }
    }
}
