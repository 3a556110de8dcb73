package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * The app's own colours beside Material's, one instance for the light theme and one for the dark
 * (ContactUsButtonColors.lightPalette / darkPalette); AppTheme provides the one in use through
 * localCustomColors and screens read it as MaterialTheme.customColorsPalette.
 */
@Immutable
data class RankFilterDefault(
    val primary: Color,
    val primaryVariant: Color,
    val secondary: Color,
    val secondaryVariant: Color,
    val surface: Color,
    val error: Color,
    val text: Color,
    val textGrey: Color,
    val accent: Color,
    val successGreen: Color,
    val warningRed: Color,
    val gradientEnd: Color,
    val cardBackground: Color,
    val surfaceBackground: Color,
    val backgroundLight: Color,
    val dialogBackground: Color,
    val sheetBackground: Color,
    val sheetContent: Color,
    val overlayBackground: Color,
    val tableHeaderBackground: Color,
    val unselectedTabBackground: Color,
    val chipBackground: Color,
    val inputBackground: Color,
    val inputCursor: Color,
    val dividerColor: Color,
    val shadowColor: Color,
    val fadeColor: Color,
    val iconTint: Color,
    val lightBlue: Color,
    val ultimateAccent: Color,
    val chartEmptyColor: Color,
    val buyColor: Color,
    val holdColor: Color,
    val sellColor: Color,
    /** Shimmer placeholder colours, swept by shimmerBrush. */
    val colors: List<Color>,
    val sectorColors: List<Color>,
    /** Smart Score 1 (worst) to 10 (best). */
    val smartScoreColors: List<Color>,
) {
    val smartScoreColor1 get() = smartScoreColors[0]
    val smartScoreColor2 get() = smartScoreColors[1]
    val smartScoreColor3 get() = smartScoreColors[2]
    val smartScoreColor4 get() = smartScoreColors[3]
    val smartScoreColor5 get() = smartScoreColors[4]
    val smartScoreColor6 get() = smartScoreColors[5]
    val smartScoreColor7 get() = smartScoreColors[6]
    val smartScoreColor8 get() = smartScoreColors[7]
    val smartScoreColor9 get() = smartScoreColors[8]
    val smartScoreColor10 get() = smartScoreColors[9]

    /** A ticker inside running text, and the same ticker when a click on it opens its page. */
    val tickerSpan get() = SpanStyle(color = text, fontWeight = FontWeight.Bold)
    val tickerLinkSpan get() = SpanStyle(color = accent, fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline)

    /** The bar charts' fill, from error to gradientEnd. */
    val barGradient: Brush by lazy(PaletteGradientLambda(this))
}
