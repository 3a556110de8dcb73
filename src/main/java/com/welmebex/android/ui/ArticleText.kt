package com.welmebex.android.ui

import android.text.Spannable
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import app.binding2.NewsLinkSpan
import app.news2.ImageClickHandler

/**
 * Shows one HTML paragraph of an article; its images and links open through [handler] (the large
 * image screen, or the screen a link names).
 */
fun TextView.bindParagraph(html: String?, handler: ImageClickHandler?) {
    setHtmlWithLinks(html, null)
    if (handler != null) (text as? Spannable)?.let { applyClickHandler(it, handler) }
}

/**
 * Routes the images and links of an article's [text] through [handler]: each image and each link
 * (one holding no image) becomes a NewsLinkSpan.
 */
fun applyClickHandler(text: Spannable, handler: ImageClickHandler) {
    text.getSpans(0, text.length, ImageSpan::class.java).forEach { span ->
        val source = span.source ?: return@forEach
        text.setSpan(NewsLinkSpan(span, handler, source, IMAGE_SPAN), text.getSpanStart(span), text.getSpanEnd(span), text.getSpanFlags(span))
    }
    text.getSpans(0, text.length, URLSpan::class.java).filter { it !is NewsLinkSpan }.forEach { span ->
        val start = text.getSpanStart(span)
        val end = text.getSpanEnd(span)
        val flags = text.getSpanFlags(span)
        text.removeSpan(span)
        if (text.getSpans(start, end, ImageSpan::class.java).isEmpty()) {
            text.setSpan(NewsLinkSpan(span, handler, span.url, LINK_SPAN), start, end, flags)
        }
    }
}

private const val IMAGE_SPAN = 0
private const val LINK_SPAN = 2

/** Shows a string resource that holds HTML markup (bold, links). */
fun TextView.bindStringRes(@StringRes res: Int) {
    text = HtmlCompat.fromHtml(context.getString(res), HtmlCompat.FROM_HTML_MODE_LEGACY)
}
