/*
 * Glide bitmap listener that logs load failures through Timber and marks both outcomes as handled.
 */
package app.widgets.news

import timber.log.Timber
import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class BitmapLoadListener: RequestListener<Bitmap> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
        Timber.d("onLoadFailed: $e")
        // Returning true tells Glide the failure is handled, so the target's own failure callback
        // is not called.
        return true
    }

    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {

        // Returning true here also stops Glide from passing the bitmap to the target.
        return true
    }
}
