/*
 * Wraps Material Text so callers pass only what differs from the app's defaults. Colours come from
 * the AppUtils theme getters, and a null style falls back to an AppTextStyles style. The String
 * and AnnotatedString variants have the same shape. disableableBodyText and noDataText are built
 * on bodyText and smallGreyText by fixing the colour, or the alignment and line count. Default
 * colours are read during composition, so they follow whichever MaterialTheme wraps the caller.
 */
package app.ui.elements

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.theme.AppTextStyles
import app.util.AppUtils

/*
 * The app's text elements. Body text is 14sp in the base text colour, small grey text 12sp in
 * grey; both keep to maxLines lines (one unless given) and end cut lines with an ellipsis.
 */

@Composable
fun bodyText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppUtils.textBaseColor(),
    textAlign: TextAlign? = null,
    maxLines: Int = 1,
    minLines: Int = 1,
    fontWeight: FontWeight? = null,
    textDecoration: TextDecoration? = null,
    style: TextStyle? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
) {
    // A non-null style replaces bodySmall as a whole. The colour and any weight, decoration,
    // alignment or lineHeight passed here still take precedence over that style's own values. The
    // colour default is always a concrete theme colour, so a style's colour never shows through.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontWeight = fontWeight,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        minLines = minLines,
        style = style ?: AppTextStyles.bodySmall,
    )
}

/**
 * Works like bodyText for an AnnotatedString, except that overflow can be changed and there is no
 * lineHeight parameter, so line height comes from the style.
 */
@Composable
fun annotatedBodyText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = AppUtils.textBaseColor(),
    textAlign: TextAlign? = null,
    maxLines: Int = 1,
    minLines: Int = 1,
    fontWeight: FontWeight? = null,
    textDecoration: TextDecoration? = null,
    style: TextStyle? = null,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) {
    // Span styles inside the AnnotatedString override color and fontWeight for their own ranges.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontWeight = fontWeight,
        textDecoration = textDecoration,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        minLines = minLines,
        style = style ?: AppTextStyles.bodySmall,
    )
}

/** Body text that turns grey while its item is disabled. */
@Composable
fun disableableBodyText(text: String, enabled: Boolean, modifier: Modifier = Modifier) {
    // Only the colour follows enabled. Taps and focus are left to the caller.
    bodyText(text, modifier, color = if (enabled) AppUtils.textBaseColor() else AppUtils.textGreyColor())
}

/**
 * textAlign comes before color here, the reverse of bodyText, so positional arguments must follow
 * this order.
 */
@Composable
fun smallGreyText(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    color: Color = AppUtils.textGreyColor(),
    maxLines: Int = 1,
    minLines: Int = 1,
    fontWeight: FontWeight? = null,
    textDecoration: TextDecoration? = null,
    style: TextStyle? = null,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontWeight = fontWeight,
        textDecoration = textDecoration,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        minLines = minLines,
        style = style ?: AppTextStyles.caption,
    )
}

/**
 * Takes no minLines, weight, decoration or overflow parameters, so text that does not fit always
 * ends in an ellipsis.
 */
@Composable
fun annotatedSmallGreyText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    color: Color = AppUtils.textGreyColor(),
    maxLines: Int = 1,
    style: TextStyle? = null,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = style ?: AppTextStyles.caption,
    )
}

/** The grey, centred line that a list or card shows when it has nothing to show. */
@Composable
fun noDataText(text: String, modifier: Modifier = Modifier) {
    // Int.MAX_VALUE lifts the one-line default, so the message wraps over as many lines as it
    // needs instead of being cut after the first.
    smallGreyText(text, modifier, textAlign = TextAlign.Center, maxLines = Int.MAX_VALUE)
}
