/*
 * Shows a list of TopStock rows in a RecyclerView by binding each item and one shared timestamp
 * into a data-binding layout, and reports a row click as that stock's ticker and country. New
 * lists go through ListAdapter's diffing, which matches rows using TopStockDiff.
 */
package com.welmebex.android.ui.talnevo

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.databinding.TopStockListItemBinding
import com.welmebex.android.models.TopStock
import com.welmebex.android.entities.Country
import com.welmebex.android.ui.inflater
import java.time.LocalDateTime

class TalneVoAdapter(
    private val onItemClickAction: (ticker: String, country: Country?) -> Unit
) : ListAdapter<TopStock, TalneVoAdapter.TalneVoViewHolder>(TopStockDiff) {

    private val TAG: String = this::class.simpleName ?: "Unspecified"

    /**
     * Captured once when the adapter is created and passed to every row, so all rows share a
     * timestamp that stays fixed until a new adapter is built.
     */
    private val nowTime = LocalDateTime.now()

    object TopStockDiff : DiffUtil.ItemCallback<TopStock>() {
        // Rows with the same ticker count as one item, so a changed TopStock for an existing
        // ticker updates that row in place instead of removing and reinserting it.
        override fun areItemsTheSame(
            oldItem: TopStock,
            newItem: TopStock
        ): Boolean = oldItem.ticker == newItem.ticker

        override fun areContentsTheSame(
            oldItem: TopStock,
            newItem: TopStock
        ): Boolean = oldItem == newItem
    }

    class TalneVoViewHolder(
        private val binder: TopStockListItemBinding
    ) :
        RecyclerView.ViewHolder(binder.root) {
        fun bind(
            topStock: TopStock,
            nowTime: LocalDateTime
        ) {
            binder.apply {
                this.topStock = topStock
                this.nowTime = nowTime
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TalneVoViewHolder {
        val binder = TopStockListItemBinding.inflate(parent.inflater(), parent, false)
        val holder = TalneVoViewHolder(binder)

        // Set once per holder and reading the position at click time, because a recycled holder
        // shows different items over its life.
        holder.itemView.setOnClickListener {
            val absoluteAdapterPosition = holder.absoluteAdapterPosition
            // NO_POSITION is returned while the row is being removed or its position is not yet
            // settled, so such clicks are ignored.
            if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                val stock = getItem(absoluteAdapterPosition)
                onItemClickAction(stock.ticker, stock.country)
            }
        }

        return holder
    }

    override fun onBindViewHolder(
        holder: TalneVoViewHolder,
        position: Int
    ) {
        val talneVo = getItem(position)

        holder.bind(talneVo, nowTime)
    }



}
