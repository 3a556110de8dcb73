/*
 * Builds a Glide request for an expert's image with a coloured placeholder and a center crop. Each
 * call picks a random colour id and reuses the tinted drawable stored under that id in
 * CacheRegistry.primaryCache, creating and storing one when none is there yet.
 */
package app.lambda

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.portfolio2.PortfolioBasicAdapter
import com.bumptech.glide.RequestBuilder
import com.welmebex.android.R
import com.welmebex.android.models.SearchItem
import com.welmebex.android.ui.CacheRegistry

class ExpertPlaceholderLoader(val context: Context, val expert: SearchItem.Expert)
    : Function1<RequestBuilder<Drawable>, RequestBuilder<Drawable>> {

    override fun invoke(requestBuilder: RequestBuilder<Drawable>): RequestBuilder<Drawable> {
        val registry = CacheRegistry.primaryCache
        val colorId = PortfolioBasicAdapter.colorIds.random()
        val cachedPlaceholder = registry[colorId] as Drawable?
        // Placeholders are tinted per colour and cached by colour id
        val placeholder = cachedPlaceholder ?: run {
            // mutate() gives this drawable its own state, so tinting layer 0 does not recolour
            // other drawables loaded from the same resource.
            val drawable = ContextCompat.getDrawable(context, R.drawable.expert_placeholder_layer)!!
                .mutate() as LayerDrawable
            drawable.getDrawable(0).setTint(context.getColor(colorId))
            registry[colorId] = drawable
            drawable
        }
        return requestBuilder.placeholder(placeholder)
            .transform(CenterCrop())
            .load(expert.imageUrl)
    }
}
