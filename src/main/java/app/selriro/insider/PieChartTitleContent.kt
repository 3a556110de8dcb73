/*
 * Shows an optional title as centred grey-styled text in the base text colour, inside a
 * horizontally centred column. It is a BoxWithConstraintsScope extension.
 */
package app.selriro.insider

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import app.ui.elements.smallGreyText
import app.util.AppUtils.textBaseColor

@Composable
fun BoxWithConstraintsScope.PieChartTitleContent(title: String?) {
    // A null title emits nothing at all, not even an empty Column.
    title?.let {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            smallGreyText(
                it,
                textAlign = TextAlign.Center,
                color = textBaseColor()
            )
        }
    }
}
