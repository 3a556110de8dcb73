package app.ui.elements

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * Captures ExpertAvatar's arguments. Invoking it renders ExpertAvatar with them unchanged.
 */
class SectionTextLambda(
    val text: String,
    val badge: Int?,
    val modifier: Modifier,
    val size: Float,
    val contentDescription: String,
    val textStyle: TextStyle
) {
    @Composable
    operator fun invoke() {
        ExpertAvatar(
            text, badge,
            modifier, size, contentDescription,
            textStyle
        )
    }
}
