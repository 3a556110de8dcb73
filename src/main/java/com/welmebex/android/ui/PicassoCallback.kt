/*
 * Once Picasso finishes, whether the load succeeded or failed, setLoading(false, null) is called.
 * This happens only when showLoadingProgress is true; null or false leaves the view alone.
 */
package com.welmebex.android.ui

import android.widget.ImageView
import com.squareup.picasso.Callback

class PicassoCallback(
    private val imageView: ImageView,
    private val showLoadingProgress: Boolean?
) : Callback {
    override fun onError(e: Exception?) {
        if (showLoadingProgress == true) {
            imageView.setLoading(false, null)
        }
    }

    override fun onSuccess() {
        if (showLoadingProgress == true) {
            imageView.setLoading(false, null)
        }
    }
}
