/*
 * Diffs predictions by key instead of id. Equal keys mark the same row, and object equality
 * decides whether its content changed.
 */
package app.bloggers

import androidx.recyclerview.widget.DiffUtil
import com.welmebex.android.models.BloggerPrediction

object PredictionIdDiff : DiffUtil.ItemCallback<BloggerPrediction>() {
    override fun areItemsTheSame(
        oldItem: BloggerPrediction,
        newItem: BloggerPrediction
    ): Boolean {
        // Two predictions with the same key but different contents are treated as one row that is
        // updated in place.
        return oldItem.key == newItem.key
    }
    override fun areContentsTheSame(
        oldItem: BloggerPrediction,
        newItem: BloggerPrediction
    ): Boolean {
        return oldItem == newItem
    }
}
