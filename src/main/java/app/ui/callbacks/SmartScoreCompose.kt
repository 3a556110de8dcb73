/*
 * Draws a score as bold centred text inside an octagon outline, with the text and the outline in
 * the same colour. Scores from 1 to 10 each take their own colour from the theme's custom palette.
 * A null or out-of-range score is shown as N/A in the grey text colour.
 */
package app.ui.callbacks

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CutCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import app.theme.AppTextStyles
import app.theme.Dimens
import app.theme.customColorsPalette
import app.util.AppUtils.textGreyColor

/**
 * Cutting 33 percent off each corner of a square box leaves an octagon; declared once at top level
 * so every call shares the same shape.
 */
val octagonShape = CutCornerShape(33)

@Composable
fun SmartScoreOctagonFun(
    score: Int?,
    size: Dp = 40.dp,
    fontSize: TextUnit = AppTextStyles.bodyMedium.fontSize
) {
    // Anything other than 1 through 10, including null, falls through to grey, which matches the
    // N/A test on the text below.
    val color = when (score) {
        1 -> MaterialTheme.customColorsPalette.smartScoreColor1
        2 -> MaterialTheme.customColorsPalette.smartScoreColor2
        3 -> MaterialTheme.customColorsPalette.smartScoreColor3
        4 -> MaterialTheme.customColorsPalette.smartScoreColor4

        5 -> MaterialTheme.customColorsPalette.smartScoreColor5
        6 -> MaterialTheme.customColorsPalette.smartScoreColor6
        7 -> MaterialTheme.customColorsPalette.smartScoreColor7
        8 -> MaterialTheme.customColorsPalette.smartScoreColor8

        9 -> MaterialTheme.customColorsPalette.smartScoreColor9
        10 -> MaterialTheme.customColorsPalette.smartScoreColor10
        else -> textGreyColor()
    }
    // The box is a square of the given size, 40 dp by default, and centres its single text child.
    Box(
        modifier = Modifier
            .size(size)
            .border(
                width = Dimens.borderWidth,
                shape = octagonShape,
                color = color
            ),
        contentAlignment = Alignment.Center
    ) {

        Text(
            text = if (score in 1..10) "$score" else "N/A",
            color = color,
            fontSize = fontSize,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    }
}
