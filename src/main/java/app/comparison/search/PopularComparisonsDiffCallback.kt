/*
 * Diff rules for PopularComparisonsAdapter: items with equal names count as the same row, and a
 * row is redrawn only when the two items are not equal.
 */
package app.comparison.search

import androidx.recyclerview.widget.DiffUtil
import com.welmebex.android.models.PopularComparisonsItem

object PopularComparisonsDiffCallback : DiffUtil.ItemCallback<PopularComparisonsItem>() {

    override fun areItemsTheSame(
        oldItem: PopularComparisonsItem,
        newItem: PopularComparisonsItem
    ): Boolean {
        // Items whose names are equal are matched as one row, including a real item named "Header"
        // and the inserted placeholder.
        return oldItem.name == newItem.name;
    }

    override fun areContentsTheSame(
        oldItem: PopularComparisonsItem,
        newItem: PopularComparisonsItem
    ): Boolean {
        return oldItem == newItem
    }


}
