/*
 * Provides filled and outlined text buttons that show a progress spinner in place of their label
 * while loading, plus the colour sets they use. Both buttons turn themselves off while loading,
 * and both spinners share one size modifier. The colour factories read MaterialTheme and
 * textGreyColor, so they can only be called during composition. The outlined button defaults to
 * the private transparent set and the filled button to the orange set.
 */
package app.ui.elements

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.theme.Dimens
import app.theme.ultimateColor
import app.util.AppUtils.textGreyColor

/**
 * Shared by both buttons so that their loading spinners have the same fixed icon size from Dimens.
 */
val buttonModifier = Modifier.size(Dimens.buttonIconSize)

@Composable
fun DefaultTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = orangeButtonColors(),
    loading: Boolean = false,
) {
    // A loading button cannot be clicked.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled && !loading,
        colors = colors,
    ) {
        // Only one of spinner or label is shown at a time, so the content can change size when
        // loading flips.
        if (loading) {
            CircularProgressIndicator(modifier = buttonModifier)
        } else {
            Text(text = text)
        }
    }
}

@Composable
fun DefaultTextButtonOutlined(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = transparentButtonColors(),
    textStyle: TextStyle? = null,
    loading: Boolean = false,
) {
    // The border follows the content colour of the given enabled state, not the loading state.
    val borderStroke = BorderStroke(1.dp, colors.contentColor(enabled).value)
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled && !loading,
        border = borderStroke,
        colors = colors,
    ) {
        if (loading) {
            CircularProgressIndicator(modifier = buttonModifier)
        } else {
            // A null textStyle falls back to the ambient LocalTextStyle that the button provides
            // to its content, so callers only change the style when they pass one.
            Text(text = text, style = textStyle ?: LocalTextStyle.current)
        }
    }
}

/**
 * Only the enabled content colour can be changed; a disabled button always gets white text on a
 * textGreyColor background.
 */
@Composable
fun orangeButtonColors(
    contentColor: Color = Color.White,
): ButtonColors {
    return ButtonDefaults.buttonColors(
        backgroundColor = MaterialTheme.colors.secondary,
        contentColor = contentColor,
        disabledBackgroundColor = textGreyColor(),
        disabledContentColor = Color.White,
    )
}

/**
 * Has the same disabled look as orangeButtonColors, but uses the fixed ultimateColor background
 * with white text.
 */
@Composable
fun ultimateButtonColors(): ButtonColors {
    return ButtonDefaults.buttonColors(
        backgroundColor = ultimateColor,
        contentColor = Color.White,
        disabledBackgroundColor = textGreyColor(),
        disabledContentColor = Color.White,
    )
}

/**
 * Only the disabled content colour is overridden for the disabled state, so passing enabled =
 * false also turns the outlined button's border grey.
 */
@Composable
private fun transparentButtonColors(): ButtonColors {
    return ButtonDefaults.outlinedButtonColors(
        backgroundColor = Color.Transparent,
        contentColor = MaterialTheme.colors.secondary,
        disabledContentColor = textGreyColor(),
    )
}
