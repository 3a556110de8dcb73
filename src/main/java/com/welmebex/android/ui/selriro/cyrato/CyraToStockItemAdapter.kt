/*
 * Shows stock items in a RecyclerView, binding each row's data to a layout binding and reporting
 * taps through a callback. ListAdapter diffs each submitted list with CyraToStockItemDiff,
 * matching rows by ticker and then by full equality. Every row binds against one timestamp that is
 * taken when the adapter is created.
 */
package com.welmebex.android.ui.selriro.cyrato

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.databinding.CyraToStockRowBinding
import com.welmebex.android.models.CyraToStockItem
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.ui.inflater
import java.time.LocalDateTime

class CyraToStockItemAdapter(
    private val onItemClickAction: (String, Country, StockTypeId, Boolean) -> Unit
) : ListAdapter<CyraToStockItem, CyraToStockItemAdapter.CyraToStockViewHolder>(
        CyraToStockItemDiff) {

    private val TAG = this::class.simpleName ?: "Unspecified"

    /**
     * Captured once and never refreshed, so every bind uses the same moment for the whole life of
     * the adapter.
     */
    private val nowTime = LocalDateTime.now()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CyraToStockViewHolder {
        val binder = CyraToStockRowBinding.inflate(parent.inflater(),
                parent,
                false)
        return CyraToStockViewHolder(binder).apply {
            // The listener is set once per holder and looks up the position at tap time, so it
            // stays correct after the holder is rebound to another item.
            itemView.setOnClickListener {
                val position = absoluteAdapterPosition
                // A holder that is being removed or is not yet laid out reports NO_POSITION, and
                // this check stops getItem from being called with that value.
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    onItemClickAction(
                            item.ticker,
                            item.country,
                            item.stockType,
                            item.isTraded
                    )
                }
            }
        }
    }

    override fun onBindViewHolder(holder: CyraToStockViewHolder, position: Int) {
        holder.bind(getItem(position), nowTime)
    }

    object CyraToStockItemDiff : DiffUtil.ItemCallback<CyraToStockItem>() {

        /**
         * Items are matched by ticker alone, so two entries with the same ticker count as the same
         * item when moves and animations are worked out.
         */
        override fun areItemsTheSame(oldItem: CyraToStockItem,
            newItem: CyraToStockItem) =
                oldItem.ticker == newItem.ticker

        /**
         * Uses equals on CyraToStockItem, so a changed field causes a rebind only if equals
         * compares that field.
         */
        override fun areContentsTheSame(oldItem: CyraToStockItem,
            newItem: CyraToStockItem) =
                oldItem == newItem
    }

    class CyraToStockViewHolder(val binder: CyraToStockRowBinding) : RecyclerView.ViewHolder(
            binder.root) {

        fun bind(item: CyraToStockItem, now: LocalDateTime) {
            binder.item = item
            binder.nowTime = now
        }
    }
}
