/*
 * Lists an expert's covered stocks in a RecyclerView. It uses the analyst row layout when the
 * expert type is ANALYST and the blogger row layout for every other type. Each holder gets one
 * click listener at creation, which looks up the current item and passes its ticker, country,
 * stock type and traded flag to the callback. Rows are diffed by ticker, and every row binds
 * against one timestamp taken when the adapter is built.
 */
package com.welmebex.android.ui.selriro.fennofen

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.databinding.AnalystStockCoverageRowBinding
import com.welmebex.android.databinding.BloggerStockCoverageRowBinding
import com.welmebex.android.models.StockCoverageItem
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.ui.inflater
import java.time.LocalDateTime

class StockCoverageAdapter(
    private val expertType: ExpertType,
    private val onItemClickAction: (String, Country, StockTypeId, Boolean) -> Unit
) :
    ListAdapter<StockCoverageItem, StockCoverageAdapter.StockCoverageVH>(StockCoverageDiff) {

    private val TAG = this::class.simpleName ?: "Unspecified"

    /**
     * Captured once so that every row measures against the same moment. It is not refreshed while
     * this adapter exists.
     */
    private val nowTime: LocalDateTime = LocalDateTime.now()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockCoverageVH {
        // The layout depends only on the adapter's expert type, so viewType is not consulted and
        // all holders in one adapter share a class.
        val binder = when (expertType) {
            ExpertType.ANALYST -> {
                AnalystStockCoverageRowBinding.inflate(parent.inflater(), parent, false).run {
                    StockCoverageVH.AnalystViewHolder(this)
                }
            }
            else -> {
                BloggerStockCoverageRowBinding.inflate(parent.inflater(), parent, false).run {
                    StockCoverageVH.BloggerViewHolder(this)
                }
            }
        }
        binder.itemView.setOnClickListener {
            // The position is read at click time because the holder is reused for different items.
            // NO_POSITION means the holder no longer maps to an item, and the click is ignored.
            val pos = binder.absoluteAdapterPosition
            if (binder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                val item = getItem(pos)
                onItemClickAction.invoke(
                    item.ticker,
                    item.country,
                    item.stockType,
                    item.isTraded
                )
            }
        }
        return binder
    }

    override fun onBindViewHolder(holder: StockCoverageVH, position: Int) {
        holder.bind(getItem(position), nowTime)
    }


    object StockCoverageDiff : DiffUtil.ItemCallback<StockCoverageItem>() {
        override fun areItemsTheSame(
            oldItem: StockCoverageItem,
            newItem: StockCoverageItem
        ): Boolean {
            // Entries with the same ticker count as one item, so a change in any other field is
            // treated as a content update of that row.
            return oldItem.ticker == newItem.ticker
        }

        override fun areContentsTheSame(
            oldItem: StockCoverageItem,
            newItem: StockCoverageItem
        ): Boolean =
            oldItem == newItem
    }

    /**
     * Both holder kinds push the item and the shared timestamp into their binding variables and
     * leave all display work to the layouts.
     */
    sealed class StockCoverageVH(root: View) : RecyclerView.ViewHolder(root) {

        abstract fun bind(item: StockCoverageItem, now: LocalDateTime)

        class AnalystViewHolder(val binder: AnalystStockCoverageRowBinding) : StockCoverageVH(binder.root) {
            override fun bind(item: StockCoverageItem, now: LocalDateTime) {
                binder.item = item
                binder.nowTime = now
            }
        }

        class BloggerViewHolder(val binder: BloggerStockCoverageRowBinding) : StockCoverageVH(binder.root) {
            override fun bind(item: StockCoverageItem, now: LocalDateTime) {
                binder.item = item
                binder.nowTime = now
            }
        }
    }
}
