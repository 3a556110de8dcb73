/*
 * Compares predictions for list diffing. Rows are the same item when their ids match, and they
 * need no rebind when the whole objects are equal.
 */
package app.bloggers

import androidx.recyclerview.widget.DiffUtil
import com.welmebex.android.models.BloggerPrediction

object PredictionDiff : DiffUtil.ItemCallback<BloggerPrediction>() {
    override fun areItemsTheSame(
        oldItem: BloggerPrediction,
        newItem: BloggerPrediction
    ): Boolean {
        // When the id changes, the row is treated as a removal plus an insertion rather than an
        // update.
        return oldItem.id == newItem.id
    }
    override fun areContentsTheSame(
        oldItem: BloggerPrediction,
        newItem: BloggerPrediction
    ): Boolean {
        return oldItem == newItem
    }
}
