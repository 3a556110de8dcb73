/*
 * Draws small Compose chart widgets: a segmented three-colour bar, a two-part progress bar, and
 * pie or ring charts. PieChart turns sections into sweep angles drawn clockwise from the top on a
 * Canvas, then overlays optional centred content. SinglePieChart feeds PieChart a value plus its
 * remainder, and SuccessRateChart picks label and colour from a rate before delegating to
 * SinglePieChart, or shows fallback text when no rate exists.
 */
package app.ui.elements

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.label.Formatters
import app.theme.AppTextStyles
import app.theme.Dimens
import app.theme.customColorsPalette
import app.util.AppUtils.successGreenColor
import app.util.AppUtils.textBaseColor
import app.util.AppUtils.textGreyColor
import app.util.AppUtils.warningRedColor
import app.util.formatFloat

/**
 * Width is filled first, so the later 12 dp size can only set the height under that fixed width.
 */
private val defaultBarModifier: Modifier = Modifier.fillMaxWidth().size(12.dp)

@Composable
fun ConsensusBar(
    greenPercent: Float,
    greyPercent: Float,
    redPercent: Float,
    modifier: Modifier
) {
    Row(modifier = modifier.clip(MaterialTheme.shapes.medium)) {
        // Weights are relative, so 2, 1 and 1 give half, a quarter and a quarter; zero shares are
        // skipped because Compose rejects a zero weight.
        if (greenPercent != 0f) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(greenPercent)
                    .background(successGreenColor())
            )
        }
        if (greyPercent != 0f) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(greyPercent)
                    .background(textGreyColor())
            )
        }
        if (redPercent != 0f) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(redPercent)
                    .background(warningRedColor())
            )
        }
    }
}

/**
 * Fraction is on a 0 to 100 scale, and barWidth ends up as thickness since the width is already
 * fixed.
 */
@Composable
fun GradientBar(
    fraction: Float,
    modifier: Modifier = defaultBarModifier,
    barWidth: Dp = defaultPadding,
    backgroundColor: Color = textBaseColor(),
    paletteBrush: Brush = MaterialTheme.customColorsPalette.barGradient
) {
    BoxWithConstraints(modifier) {
        // Filled part anchors at the start and background at the end, so fraction 30 splits the
        // width 30% and 70%.
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .fillMaxWidth(fraction / 100)
                .size(barWidth)
                .background(paletteBrush, MaterialTheme.shapes.medium),
        )
        Box(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .fillMaxWidth(1 - (fraction) / 100)
                .size(barWidth)
                .background(backgroundColor, MaterialTheme.shapes.medium),
        )
    }
}

private val defaultPadding = 6.dp

@Composable
fun PieChart(
    sections: List<PieSection>,
    leaveEmptyOnTotalZero: Boolean,
    modifier: Modifier = Modifier,
    colorEmpty: Color = MaterialTheme.customColorsPalette.chartEmptyColor,
    diameter: Dp = defaultPadding,
    strokeWidth: Dp = Dp.Infinity,
    content: @Composable BoxWithConstraintsScope.() -> Unit = {}
) {
    // An empty list draws nothing, not even the padding or content.
    if (sections.isEmpty()) return
    val total = sections.fold(0f) { acc, next -> acc + next.value }
    // adjustedTotal only matters when leaveEmptyOnTotalZero is true; otherwise each value is read
    // directly as a percentage.
    val adjustedTotal = if (leaveEmptyOnTotalZero) total else if (total > 1f) 100f else 1f
    // Normalised values 1 and 3 give total 4, then percentages 25 and 75, hence sweeps of 90 and
    // 270 degrees.
    val percentages = sections.map {
        if (leaveEmptyOnTotalZero) it.value * 100 / adjustedTotal else it.value
    }
    val sweepAngles = percentages.map { 360 * it / 100 }
    BoxWithConstraints(
        modifier = modifier.padding(Dimens.chartPadding),
        contentAlignment = Alignment.Center,
    ) {
        Canvas(modifier = Modifier.size(diameter)) {
            // Init start angle
            var startAngle: Float = -90f
            var sweep = 0f
            // Minus 90 starts at the top; each arc begins where the previous one ended, so slices
            // follow list order.
            sweepAngles.forEachIndexed { i, it ->
                sweep = it
                // A zero sum paints every slice with colorEmpty.
                drawArc(
                    color = if (total == 0f) colorEmpty else sections[i].color,
                    startAngle = startAngle,
                    sweepAngle = sweep,
                    // A finite stroke width draws a ring of that width instead of filled slices.
                    useCenter = strokeWidth == Dp.Infinity,
                    style = if (strokeWidth == Dp.Infinity) Fill else Stroke(strokeWidth.toPx())
                )
                startAngle += sweep
            }
        }
        // Content is placed after the canvas, so it draws on top.
        content()
    }
}

/**
 * Default total guesses the scale: values above 1 count as percentages of 100, others as fractions
 * of 1.
 */
@Composable
fun SinglePieChart(
    value: Float,
    color: Color,
    modifier: Modifier = Modifier,
    total: Float = if (value > 1f) 100f else 1f,
    diameter: Dp = defaultPadding,
    content: @Composable (BoxWithConstraintsScope.() -> Unit) = {},
) {
    // Both sections are normalised by their sum, so 0.25 with total 1, or 25 with total 100,
    // colours a 90 degree arc.
    PieChart(
        sections = listOf(
            PieSection(value, color),
            PieSection(total - value, MaterialTheme.customColorsPalette.chartEmptyColor)
        ),
        leaveEmptyOnTotalZero = true,
        modifier = modifier,
        diameter = diameter,
        content = content
    )
}

@Composable
fun SuccessRateChart(
    successRatePercent: Double?,
    modifier: Modifier,
    diameter: Dp = defaultPadding,
    textStyle: TextStyle = AppTextStyles.bodySmallBold,
    backupText: String = "-",
    textColor: Color = textBaseColor(),
) {
    if (successRatePercent == null || successRatePercent.isNaN()) {
        bodyText(
            text = backupText,
            color = textColor,
            textAlign = TextAlign.Center,
            modifier = modifier.wrapContentSize(),
            style = textStyle
        )
        return
    }
    // Rates below 1 are fractions shown by the decimal formatter; larger rates get formatFloat
    // output plus a percent sign.
    val chartValue = when {
        successRatePercent < 1.0 -> Formatters.decimal.format(successRatePercent)
        else -> successRatePercent.formatFloat() + "%"
    }
    // Midpoint follows the same scale, so 0.7 and 70 both turn green.
    val half = if (successRatePercent < 1.0) 0.5 else 50.0
    val chartColor = when {
        // Exactly half is grey, above is green, below is red.
        successRatePercent == half -> textGreyColor()
        successRatePercent > half -> successGreenColor()
        else -> warningRedColor()
    }
    // Passing the raw rate lets SinglePieChart's default total match the label's scale.
    SinglePieChart(
        successRatePercent.toFloat(),
        chartColor,
        modifier,
        diameter = diameter,
        content = { Text(text = chartValue, color = chartColor, style = textStyle) },
    )
}
