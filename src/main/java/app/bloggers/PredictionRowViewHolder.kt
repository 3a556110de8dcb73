/*
 * Row holder for BloggerPredictionBinding3 that sets the root background to transparent once, when
 * the holder is created.
 */
package app.bloggers

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BloggerPredictionBinding3

class PredictionRowViewHolder(val binder: BloggerPredictionBinding3) : RecyclerView.ViewHolder(binder.root) {
    init {
        // Because this runs in init, recycled rows keep the transparent background without it
        // being reset on each bind.
        binder.root.setBackgroundColor(Color.TRANSPARENT)
    }
}
