/*
 * Supplies drawables for images in HTML text. It returns a PicassoTargetDrawable at once, and
 * Picasso then loads the source into it asynchronously, with add_photo_placeholder requested as
 * the placeholder.
 */
package app.binding2

import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.squareup.picasso.Picasso
import com.welmebex.android.R

class PicassoImageGetter(val textView: TextView?) : Html.ImageGetter {

    override fun getDrawable(source: String): Drawable {
        // Requires textView to be set when this is called.
        val dynamicDrawable =
            PicassoTargetDrawable(this, textView!!.context)

        Picasso.get().load(source)
            .placeholder(R.drawable.add_photo_placeholder)
            .into(dynamicDrawable)

        return dynamicDrawable
    }
}
