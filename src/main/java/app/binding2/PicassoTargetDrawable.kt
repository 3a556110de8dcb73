package app.binding2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

/**
 * Placeholder handed to the TextView before the image loads. It draws nothing until a bitmap
 * arrives.
 */
class PicassoTargetDrawable(val target:PicassoImageGetter, val context: Context) : BitmapDrawable(), Target {
    var drawable: Drawable? = null
    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
        drawable = BitmapDrawable(context.resources, bitmap)
        with(drawable!!){
            setBounds(0,0,intrinsicWidth, intrinsicHeight)
            // The placeholder takes the bitmap's size so the TextView reserves room for the image.
            this@PicassoTargetDrawable.setBounds(0,0,intrinsicWidth, intrinsicHeight)
        }
        // re-setting the text makes the TextView lay out the loaded image
        target.textView?.let {
            it.text = it.text
        }
    }
    // A failed or pending load leaves the placeholder empty: nothing is drawn until a bitmap arrives.
    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

    override fun draw(canvas: Canvas) {
        drawable?.draw(canvas)
    }
}
