package app.ui.elements

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

class BorderedBoxLambda(
    val modifier: Modifier,
    val shape: Shape,
    val color: Long,
    val border: BorderStroke,
    val elevation: Float,
    val padding: PaddingValues,
    val content: @Composable ColumnScope.() -> Unit
) {
    @Composable
    operator fun invoke() {
        // Forwards every captured value to defaultCard in constructor order. content is drawn with
        // a ColumnScope receiver.
        defaultCard(
            modifier, shape, color,
            border, elevation, padding, content
        )
    }
}
