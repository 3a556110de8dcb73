/*
 * Shows insider transaction rows in a RecyclerView through a ListAdapter. Submitted lists are
 * diffed with InsiderTransactionItemDiff, and each item is bound to a data-binding row. The click
 * listener is attached once per holder in onCreateViewHolder. It looks up the current item by
 * position at click time, so it stays correct after a holder is rebound to another item.
 */
package com.welmebex.android.ui.selriro.insider

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.databinding.InsiderTransactionRowBinding
import com.welmebex.android.models.InsiderTransactionItem
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.ui.inflater

/**
 * Rows are only clickable when the stock is traded with a profile. The callback then receives the row's
 * ticker and stock type.
 */
class InsiderTransactionAdapter(
    private val onItemClickAction: (id: String, type: StockTypeId) -> Unit
) : ListAdapter<InsiderTransactionItem, InsiderTransactionAdapter.InsiderTransactionViewHolder>(
    InsiderTransactionItemDiff
) {
    private val TAG: String = this::class.simpleName ?: "Unspecified"

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InsiderTransactionViewHolder {
        val binding = InsiderTransactionRowBinding.inflate(
            parent.inflater(), parent, false
        )
        val holder =  InsiderTransactionViewHolder(binding)
        // The listener is set once at creation, not in onBindViewHolder, so rebinding never stacks
        // listeners.
        holder.itemView.setOnClickListener {
            val pos = holder.absoluteAdapterPosition
            // NO_POSITION is reported when the holder has been removed or its position is still
            // pending. Such a click is ignored rather than indexing the list with -1.
            if (pos != RecyclerView.NO_POSITION) {
                val item = getItem(pos)
                if (item.isTradedWithProfile) {
                    onItemClickAction(item.ticker, item.stockType)
                }
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: InsiderTransactionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Rows are matched by ticker alone, so two items with the same ticker count as the same row.
     * Their contents then differ whenever equals reports a difference.
     */
    object InsiderTransactionItemDiff : DiffUtil.ItemCallback<InsiderTransactionItem>() {
        override fun areItemsTheSame(
            oldItem: InsiderTransactionItem,
            newItem: InsiderTransactionItem
        ) = oldItem.ticker == newItem.ticker

        override fun areContentsTheSame(
            oldItem: InsiderTransactionItem,
            newItem: InsiderTransactionItem
        ) = oldItem == newItem
    }

    class InsiderTransactionViewHolder(
        val binder: InsiderTransactionRowBinding
    ) : RecyclerView.ViewHolder(binder.root) {

        fun bind(item: InsiderTransactionItem) {
            // Only the binding's item variable is set here. The row layout's expressions render
            // it.
            binder.item = item
        }
    }
}
