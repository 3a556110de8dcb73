package notifications

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

/**
 * Styles the first [styledText] found in [baseText] from [startIndex] on and tags it for clicks:
 * [clickableTag] is the annotation's tag and [tag] its value (a ticker, for example). Nothing is
 * added when [styledText] is not found.
 */
fun AnnotatedString.Builder.appendTaggedAnnotation(
    baseText: String,
    styledText: String,
    clickableTag: String,
    tag: String,
    style: SpanStyle,
    startIndex: Int = 0
) {
    if (styledText.isEmpty()) return
    val start = baseText.indexOf(styledText, startIndex.coerceAtLeast(0))
    if (start < 0) return
    val end = start + styledText.length
    addStyle(style, start, end)
    addStringAnnotation(clickableTag, tag, start, end)
}

/** The same, with the text only coloured. */
fun AnnotatedString.Builder.appendTaggedAnnotation(
    baseText: String,
    styledText: String,
    clickableTag: String,
    tag: String,
    color: Color,
    startIndex: Int = 0
) = appendTaggedAnnotation(baseText, styledText, clickableTag, tag, SpanStyle(color = color), startIndex)
