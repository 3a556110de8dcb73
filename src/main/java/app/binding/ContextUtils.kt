package app.binding

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.squareup.picasso.Picasso

/** Image helpers of the news rows' bindings. */
object ContextUtils {
    /**
     * Shows a news item's image: [imageUrl], else [fallbackUrl], with [placeholder] while loading
     * and when neither loads; [siteName] (the item's source) describes the image.
     */
    @JvmStatic
    fun setNewsImage(view: ImageView, imageUrl: String?, fallbackUrl: String?, placeholder: Drawable?, siteName: String?) {
        view.contentDescription = siteName
        val url = imageUrl?.takeIf { it.isNotBlank() } ?: fallbackUrl?.takeIf { it.isNotBlank() }
        if (url == null) {
            Picasso.get().cancelRequest(view)
            view.setImageDrawable(placeholder)
            return
        }
        val request = Picasso.get().load(url)
        if (placeholder != null) request.placeholder(placeholder).error(placeholder)
        request.into(view)
    }
}
