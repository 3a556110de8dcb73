/*
 * Tells a RecyclerView list diff that two comparison rows are the same stock when their tickers
 * match, and that the row's shown content is unchanged when the items are equal.
 */
package app.ralsaren

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.welmebex.android.models.ComparisonResultsItem

object ComparisonDiffCallback : DiffUtil.ItemCallback<ComparisonResultsItem>() {
    override fun areItemsTheSame(oldItem: ComparisonResultsItem, newItem: ComparisonResultsItem): Boolean {
        return oldItem.ticker == newItem.ticker
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: ComparisonResultsItem, newItem: ComparisonResultsItem): Boolean {
        return oldItem == newItem
    }
}
