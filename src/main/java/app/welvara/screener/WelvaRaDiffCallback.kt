/*
 * Tells DiffUtil how to compare rows: identity by ticker, content by full equality, and an old-new
 * pair payload when any price field differs.
 */
package app.welvara.screener

import androidx.recyclerview.widget.DiffUtil
import com.welmebex.android.models.WelvaRaItemModel
import com.welmebex.android.ui.ValuePair

object WelvaRaDiffCallback : DiffUtil.ItemCallback<WelvaRaItemModel>() {
    override fun areItemsTheSame(oldItem: WelvaRaItemModel, newItem: WelvaRaItemModel): Boolean =
        oldItem.ticker == newItem.ticker

    /**
     * Uses the model's equals, so a difference in any compared field marks the row changed and
     * leads to a rebind.
     */
    override fun areContentsTheSame(oldItem: WelvaRaItemModel, newItem: WelvaRaItemModel): Boolean = oldItem == newItem

    // Only a change in the price fields produces a payload for a partial rebind.
    override fun getChangePayload(oldItem: WelvaRaItemModel, newItem: WelvaRaItemModel): Any? = if (oldItem.price == newItem.price && oldItem.priceChange == newItem.priceChange && oldItem.percentChange == newItem.percentChange) null else ValuePair(oldItem, newItem)
}
