/*
 * Supplies images for HTML shown in a TextView. getDrawable returns an empty placeholder drawable
 * at once while Picasso loads the bitmap asynchronously. When the load finishes, the placeholder
 * wraps the bitmap, takes its size and reassigns the TextView's text so the layout is redone
 * around the real image.
 */
package com.welmebex.android

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class PicassoImageGetter(private var textView: TextView? = null) : Html.ImageGetter {

    override fun getDrawable(source: String): Drawable? {
        // textView must be set before images are requested, because it is dereferenced with !!.
        val context = textView!!.context
        val drawable = BitmapDrawablePlaceHolder(context)
        // The returned drawable is also the Picasso Target, so the same object already placed in
        // the text receives the bitmap later.
        Picasso.get().load(source).placeholder(R.drawable.add_photo_placeholder).into(drawable);

        return drawable
    }

    private inner class BitmapDrawablePlaceHolder(val context: Context) : BitmapDrawable(), Target {

        protected var _drawable: Drawable? = null

        /**
         * Until a bitmap arrives, _drawable is null and the bounds are empty, so nothing is
         * painted.
         */
        override fun draw(canvas: Canvas) {
            // override the draw to facilitate refresh function later
            if(_drawable != null) {
                _drawable?.draw(canvas)
            }
        }

        fun setDrawable(drawable: Drawable) {
            this._drawable = drawable
            val drawableIntrinsicWidth = drawable.intrinsicWidth
            val drawableIntrinsicHeight = drawable.intrinsicHeight
            drawable.setBounds(0, 0, drawableIntrinsicWidth, drawableIntrinsicHeight)
            // The inner drawable and this wrapper both take the bitmap's intrinsic size. For
            // example, a 200x100 bitmap gives bounds (0,0,200,100), so the image span reserves
            // that space.
            setBounds(0, 0, drawableIntrinsicWidth, drawableIntrinsicHeight)
            if(textView != null) {
                // Reassigning the same text makes the TextView lay out again and pick up the new
                // bounds.
                textView!!.text = textView!!.text
            }
        }

        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
            val d = BitmapDrawable(context.resources, bitmap)
            setDrawable(d)
        }

        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {

        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {

        }
    }
}
