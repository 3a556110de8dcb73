/*
 * Draws a toolbar title as one h6 line in the app's base text colour, ending long titles with an
 * ellipsis.
 */
package app.ui.elements

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import app.util.AppUtils

class TitleToolbarLambda(
    private val title: String,

    ) {
    @Composable
    operator fun invoke() {
        androidx.compose.material.Text(text = title, color = AppUtils.textBaseColor(), overflow = TextOverflow.Ellipsis, maxLines = 1, style = MaterialTheme.typography.h6)
    }
}
