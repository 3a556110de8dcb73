/*
 * Rewrites every URLSpan in the Spannable so that clicks go to the given TagClickHandler. A link
 * whose range holds an image becomes an image click on the image's range and reports the image
 * source. Any other link keeps its range and reports its URL. Each new span copies the old span's
 * flags, and the old span is removed.
 */
package com.welmebex.android

import android.text.Spannable
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.util.Log
import android.view.View

private const val TAG = "HtmlUtils"

fun Spannable.setClickListenerOnImageGetter(callback: TagClickHandler) {
    // The spans array is read once before the loop, so the replacement URLSpans added inside it
    // are not visited again.
    val spans = getSpans(0, length, URLSpan::class.java)
    for (span in spans) {
        val start = getSpanStart(span)
        val end = getSpanEnd(span)

        Log.d(TAG, "setClickListenerOnImageGetter: URLSpan = ${span.url} ")

        // A link wrapping an image is turned into an image click on the image's range
        val imageSpans = getSpans(start, end, ImageSpan::class.java)
        if (!imageSpans.isNullOrEmpty()) {
            // Only the first image inside the link gets a click handler; any others in the range
            // get none.
            val imageSpan = imageSpans.first()
            Log.d(TAG, "setClickListenerOnImageGetter: contains img span! = ${imageSpan.source} ")
            val imageStart = getSpanStart(imageSpan)
            val imageEnd = getSpanEnd(imageSpan)
            val imageFlags = getSpanFlags(imageSpan)
            setSpan(object : URLSpan(imageSpan.source) {
                override fun onClick(widget: View) {
                    Log.d(TAG, "onImageClick: ${imageSpan.source}")
                    // The image must have a non-null source, or this click throws.
                    callback.imageClicked(imageSpan.source!!)
                }
            }, imageStart, imageEnd, imageFlags)
            removeSpan(span)
        } else {
            setSpan(object : URLSpan(span.url) {
                override fun onClick(widget: View) {
                    Log.d(TAG, "onLinkClick: ${span.url}")
                    callback.linkClicked(span.url)
                }
            }, start, end, getSpanFlags(span))
            removeSpan(span)
        }
    }
}
