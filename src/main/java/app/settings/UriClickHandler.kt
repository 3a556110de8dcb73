/*
 * Click handler for annotated text. It opens the item of the first string annotation covering the
 * tapped offset, and taps outside any annotation do nothing.
 */
package app.settings

import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString

class UriClickHandler(private val annotatedString: AnnotatedString, private val uriHandler: UriHandler): (Int) -> Unit {

    override fun invoke(offset: Int) {

        annotatedString.getStringAnnotations(offset, offset)
            .firstOrNull()
            ?.let { range ->
                uriHandler.openUri(range.item)
            }
    }
}
