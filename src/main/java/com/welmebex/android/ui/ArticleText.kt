package com.welmebex.android.ui

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import app.news2.ImageClickHandler
import com.welmebex.android.TagClickHandler

/**
 * Shows one HTML paragraph of an article: a tapped image opens through [handler] (the large image
 * screen), a tapped link opens in the browser.
 */
fun TextView.bindParagraph(html: String?, handler: ImageClickHandler?) {
    setHtmlWithLinks(html, handler?.let { imageHandler ->
        object : TagClickHandler {
            override fun imageClicked(url: String) = imageHandler.onImageClicked(url)
            override fun linkClicked(url: String) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
    })
}

/** Shows a string resource that holds HTML markup (bold, links). */
fun TextView.bindStringRes(@StringRes res: Int) {
    text = HtmlCompat.fromHtml(context.getString(res), HtmlCompat.FROM_HTML_MODE_LEGACY)
}
