/*
 * Tells DiffUtil how to compare detailed stock rows. Rows are the same item when their tickers
 * match and have the same contents when they are fully equal. A changed row's payload holds both
 * the old and the new row.
 */
package app.portfolio2

import androidx.recyclerview.widget.DiffUtil
import com.welmebex.android.models.DetailedStockRow
import com.welmebex.android.ui.ValuePair

class DetailedStockRowDiffCallback : DiffUtil.ItemCallback<DetailedStockRow>() {
    override fun areItemsTheSame(oldItem: DetailedStockRow, newItem: DetailedStockRow): Boolean {
        return oldItem.ticker == newItem.ticker
    }

    override fun areContentsTheSame(oldItem: DetailedStockRow, newItem: DetailedStockRow): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: DetailedStockRow, newItem: DetailedStockRow): Any {
        return ValuePair(
            oldItem,
            newItem
        )
    }
}
