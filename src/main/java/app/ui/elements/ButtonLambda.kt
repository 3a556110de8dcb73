/*
 * Stores an outlined button's label, click handler and look, and draws it through
 * DefaultTextButtonOutlined whenever the instance is invoked inside composition.
 */
package app.ui.elements

import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

class ButtonLambda(
    private val text: String,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val colors: ButtonColors,
    private val style: TextStyle,
    private val fullWidth: Boolean,

    ) {
    @Composable
    operator fun invoke() {
        // Arguments are passed by position; enabled and fullWidth are both Boolean, so swapping
        // them would still compile.
        DefaultTextButtonOutlined(
            text,
            onClick,
            modifier,
            enabled,
            colors,
            style,
            fullWidth
        )
    }
}
