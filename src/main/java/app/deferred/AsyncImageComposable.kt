package app.deferred

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestListener

/**
 * An image loaded from a URL (or a Uri or File) by Glide. A null content scale keeps the image's
 * own size fitted into the bounds. placeholderLoader adds a placeholder to the request.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun AsyncImageComposable(
    urlSource: Any?,
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    contentScale: ContentScale? = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
    listener: RequestListener<Drawable>? = null,
    placeholderLoader: ((RequestBuilder<Drawable>) -> RequestBuilder<Drawable>)? = null,
) {
    GlideImage(
        model = urlSource,
        contentDescription = contentDescription,
        modifier = modifier,
        alignment = alignment,
        contentScale = contentScale ?: ContentScale.Fit,
        requestBuilderTransform = { request ->
            val withPlaceholder = placeholderLoader?.invoke(request) ?: request
            if (listener != null) withPlaceholder.listener(listener) else withPlaceholder
        },
    )
}
