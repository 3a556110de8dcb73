/*
 * Diffs stock rows for a list adapter. Rows with the same ticker are the same item, and equal rows
 * need no rebind. A changed row gets both its old and new versions as the payload, so binding can
 * compare them.
 */
package app.portfolio2

import androidx.recyclerview.widget.DiffUtil
import com.welmebex.android.models.SimpleStockRow
import com.welmebex.android.ui.ValuePair

class SimpleStockRowDiffCallback :
    DiffUtil.ItemCallback<SimpleStockRow>() {
    override fun areItemsTheSame(
        oldItem: SimpleStockRow,
        newItem: SimpleStockRow
    ): Boolean {
        return oldItem.ticker == newItem.ticker
    }

    override fun areContentsTheSame(
        oldItem: SimpleStockRow,
        newItem: SimpleStockRow
    ): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: SimpleStockRow, newItem: SimpleStockRow): Any? {
        return ValuePair(oldItem, newItem,)
    }

}
