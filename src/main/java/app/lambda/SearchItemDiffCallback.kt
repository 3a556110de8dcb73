/*
 * Tells DiffUtil when two search list entries are the same entry and when their contents changed.
 * Stocks are matched by ticker and experts by uid, then compared by full equality. Headers use
 * only their title resource for both checks, and entries of different kinds never match.
 */
package app.lambda

import androidx.recyclerview.widget.DiffUtil
import com.welmebex.android.models.SearchItem

object SearchItemDiffCallback : DiffUtil.ItemCallback<SearchItem>() {
    override fun areContentsTheSame(oldItem: SearchItem, newItem: SearchItem): Boolean {
        return when {
            // DiffUtil calls areContentsTheSame only after areItemsTheSame returned true, so here
            // the ticker or uid already matches and equals decides whether the row is redrawn.
            oldItem is SearchItem.Stock && newItem is SearchItem.Stock ->
                oldItem == newItem

            oldItem is SearchItem.Expert && newItem is SearchItem.Expert ->
                oldItem == newItem

            oldItem is SearchItem.Header && newItem is SearchItem.Header ->
                oldItem.titleRes == newItem.titleRes

            else -> false
        }
    }

    override fun areItemsTheSame(oldItem: SearchItem, newItem: SearchItem): Boolean {
        return when {
            oldItem is SearchItem.Stock && newItem is SearchItem.Stock ->
                oldItem.ticker == newItem.ticker

            oldItem is SearchItem.Expert && newItem is SearchItem.Expert ->
                oldItem.uid == newItem.uid

            oldItem is SearchItem.Header && newItem is SearchItem.Header ->
                oldItem.titleRes == newItem.titleRes

            else -> false
        }
    }
}
