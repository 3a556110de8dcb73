package com.welmebex.android.ui

import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import app.news2.ImageClickHandler
import com.welmebex.android.TagClickHandler
import com.welmebex.android.setClickListenerOnImageGetter

/**
 * Shows one HTML paragraph of an article: a tapped image opens through [handler] (the large image
 * screen), a tapped link opens in the browser.
 */
fun TextView.bindParagraph(html: String?, handler: ImageClickHandler?) {
    setHtmlWithLinks(html, handler?.let { articleTagHandler(it) })
}

/** Makes the images and links of an article's [text] open as [bindParagraph] does. */
fun applyClickHandler(text: Spannable, handler: ImageClickHandler) {
    text.setClickListenerOnImageGetter(articleTagHandler(handler))
}

private fun articleTagHandler(imageHandler: ImageClickHandler) = object : TagClickHandler {
    override fun imageClicked(url: String) = imageHandler.onImageClicked(url)
    override fun linkClicked(url: String) {
        imageHandler.fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}

/** Shows a string resource that holds HTML markup (bold, links). */
fun TextView.bindStringRes(@StringRes res: Int) {
    text = HtmlCompat.fromHtml(context.getString(res), HtmlCompat.FROM_HTML_MODE_LEGACY)
}
