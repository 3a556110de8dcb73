/*
 * Defines the app's fixed Compose text styles, from 26sp headings down to a 6sp watermark. Every
 * style uses AppTypographyDefaults.fontFamily with zero letter spacing. The bold variants are
 * copies of their base styles, so they keep the base size and line height. title and chartText
 * point to existing instances rather than building new ones. AppTypographyDefaults.typography maps
 * three of these styles onto Material slots.
 */
package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

object AppTextStyles {
    val heading1 = TextStyle(
        fontSize = 26.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = AppTypographyDefaults.fontFamily,
        letterSpacing = 0.sp,
        lineHeight = 32.sp,
    )

    val heading2 = TextStyle(
        fontSize = 23.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = AppTypographyDefaults.fontFamily,
        letterSpacing = 0.sp,
        lineHeight = 29.sp,
    )

    val heading3 = TextStyle(
        fontSize = 21.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = AppTypographyDefaults.fontFamily,
        letterSpacing = 0.sp,
        lineHeight = 25.sp,
    )

    /**
     * This is 20sp, one less than heading3, and it sets no lineHeight, which leaves it at
     * TextStyle's unspecified default. AppTypographyDefaults.typography uses it as h3.
     */
    val heading3Bold = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = AppTypographyDefaults.fontFamily,
        letterSpacing = 0.sp,
    )

    /** A popup's title (the portfolio-limit popup's). */
    val title = heading3

    val bodyLarge = TextStyle(
        fontSize = 17.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = AppTypographyDefaults.fontFamily,
        letterSpacing = 0.sp,
        lineHeight = 22.sp,
    )

    val bodyMedium = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = AppTypographyDefaults.fontFamily,
        letterSpacing = 0.sp,
        lineHeight = 20.sp,
    )

    /**
     * copy reads bodyLarge while the object initialises, so this line must stay below bodyLarge.
     * The result is 17sp bold text on a 22sp line.
     */
    val bodyLargeBold = bodyLarge.copy(fontWeight = FontWeight.Bold)

    val bodySmall = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = AppTypographyDefaults.fontFamily,
        letterSpacing = 0.sp,
        lineHeight = 19.sp
    )

    val caption = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = AppTypographyDefaults.fontFamily,
        letterSpacing = 0.sp,
        lineHeight = 16.sp,
    )

    val overline = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = AppTypographyDefaults.fontFamily,
        letterSpacing = 0.sp,
        lineHeight = 14.sp
    )

    val micro = TextStyle(
        fontSize = 8.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = AppTypographyDefaults.fontFamily,
        letterSpacing = 0.sp,
        lineHeight = 10.sp
    )

    /**
     * This is the only style here that sets textAlign, centring its bold 6sp text on an 8sp line.
     */
    val watermark = TextStyle(
        fontSize = 6.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = AppTypographyDefaults.fontFamily,
        letterSpacing = 0.sp,
        textAlign = TextAlign.Center,
        lineHeight = 8.sp
    )

    /**
     * Each copy changes only the weight. bodySmallBold stays at 14sp on a 19sp line, and
     * bodyMediumBold at 16sp on a 20sp line.
     */
    val bodySmallBold = bodySmall.copy(fontWeight = FontWeight.Bold)
    val bodyMediumBold = bodyMedium.copy(fontWeight = FontWeight.Bold)

    /** The figure inside a chart (the success-rate ring), as SuccessRateChart draws it by default. */
    val chartText = bodySmallBold
}
