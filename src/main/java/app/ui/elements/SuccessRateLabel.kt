package app.ui.elements

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Success rate content for the Chart element
 */
internal fun successRateLabel(
    rateString: String,
    color: Color,
    style: TextStyle
): @Composable BoxWithConstraintsScope.() -> Unit = {
    LabelText(rateString, color = color, style = style)
}
