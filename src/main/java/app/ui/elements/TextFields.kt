/*
 * Supplies Compose text elements that wrap Material Text with app defaults: body text in the body1
 * style and base color, small grey caption text, a centered grey placeholder for empty data, and
 * body text that turns grey when disabled. BodyText and SmallGreyText each come in String and
 * AnnotatedString overloads that default to one line and cut overflow with an ellipsis. Two
 * AnnotatedString.Builder extensions style the first match of a substring. Their output can feed
 * the AnnotatedString overloads.
 */
package app.ui.elements

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.theme.AppColors
import app.theme.AppTextStyles
import app.util.AppUtils

@Composable
fun BodyText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = AppUtils.textBaseColor(),
    textAlign: TextAlign? = null,
    minLines: Int = 1,
    maxLines: Int = 1,
    fontWeight: FontWeight? = null,
    textDecoration: TextDecoration? = null,
    style: TextStyle = MaterialTheme.typography.body1
) {
    // With the defaults of one line and an ellipsis, longer text is cut rather than wrapped.
    // Compose requires minLines to be no greater than maxLines, so raising minLines above 1 means
    // raising maxLines too.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontWeight = fontWeight,
        textDecoration = textDecoration,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        minLines = minLines,
        style = style
    )
}

@Composable
fun BodyText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppUtils.textBaseColor(),
    textAlign: TextAlign? = null,
    minLines: Int = 1,
    maxLines: Int = 1,
    fontWeight: FontWeight? = null,
    textDecoration: TextDecoration? = null,
    style: TextStyle = MaterialTheme.typography.body1
) {
    // Same settings as the AnnotatedString overload, so plain and styled body text render alike.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontWeight = fontWeight,
        textDecoration = textDecoration,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        minLines = minLines,
        style = style
    )
}

@Composable
fun DisableableBodyText(
    text: String,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    // The arguments fill text, modifier and color by position, so the rest keep their defaults:
    // one line, ellipsis and body1.
    BodyText(text, modifier, if (enabled) AppUtils.textBaseColor() else AppUtils.textGreyColor())
}

@Composable
fun NoDataText(
    text: String,
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth lets the centered alignment span the whole row. No maxLines is set, so long
    // messages wrap. The explicit fontSize overrides the size in the body1 style.
    Text(
        text = text,
        modifier = modifier.fillMaxWidth(),
        color = AppUtils.textGreyColor(),
        fontSize = AppColors.fontSize,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body1
    )
}

@Composable
fun SmallGreyText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    color: Color = AppUtils.textGreyColor(),
    minLines: Int = 1,
    maxLines: Int = 1,
    fontWeight: FontWeight? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    style: TextStyle = AppTextStyles.caption
) {
    // fontSize defaults to Unspecified, so the caption style's size applies unless a caller passes
    // one.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        minLines = minLines,
        style = style
    )
}

@Composable
fun SmallGreyText(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    color: Color = AppUtils.textGreyColor(),
    minLines: Int = 1,
    maxLines: Int = 1,
    fontWeight: FontWeight? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    decoration: TextDecoration? = null,
    style: TextStyle = AppTextStyles.caption
) {
    // Only this String overload accepts a decoration, passed through as textDecoration.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        textDecoration = decoration,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        minLines = minLines,
        style = style
    )
}

// Colors the first occurrence of styledText in baseText found at or after startIndex.
fun AnnotatedString.Builder.addColorStyle(
    styledText: String,
    baseText: String,
    color: Color,
    startIndex: Int = 0
) {
    // A startIndex equal to baseText.length still passes this check. The search that follows then
    // finds nothing, so no style is added.
    if (baseText.isEmpty() || styledText.isEmpty() || baseText.length < startIndex) {
        return
    }

    // Offsets come from baseText and are applied to the builder. They mark the intended words only
    // when the builder holds baseText at the same offsets.
    val index = baseText.indexOf(styledText, startIndex)

    if (index != -1 && (index + styledText.length) <= baseText.length) {
        // The end offset is exclusive. For example, styling "5" in "Total: 5 items" gives index 7
        // and the span [7, 8).
        addStyle(
            style = SpanStyle(color = color),
            start = index,
            end = index + styledText.length
        )
    }
}

// Applies style to the first occurrence of styledText in baseText found at or after startIndex.
fun AnnotatedString.Builder.addSpanStyle(
    styledText: String,
    baseText: String,
    style: SpanStyle,
    startIndex: Int
) {
    if (baseText.isEmpty() || styledText.isEmpty() || baseText.length < startIndex) {
        return
    }

    // A later startIndex reaches later repeats of styledText. For example, in "a-a" with
    // startIndex 1, the match is at 2.
    val index = baseText.indexOf(styledText, startIndex)

    if (index != -1 && (index + styledText.length) <= baseText.length) {
        addStyle(
            style = style,
            start = index,
            end = index + styledText.length
        )
    }
}
