/*
 * Shows insider stocks as rows that expand like an accordion, with at most one row open at a time.
 * The open row's position lives in lastExpandedPosition. A click listener set when a holder is
 * created updates it, and every bind reads it, so a row's expanded state comes from the adapter
 * rather than from the recycled view. Submitting a new list clears the expansion. DiffUtil matches
 * rows by ticker.
 */
package com.welmebex.android.ui.insiderstocks

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.R
import com.welmebex.android.databinding.InsidersStocksListItemBinding
import com.welmebex.android.models.InsidersStock
import com.welmebex.android.ui.inflater
import java.time.LocalDateTime

class InsidersStocksAdapter : ListAdapter<InsidersStock, InsidersStocksAdapter.InsidersStocksViewHolder>(
    InsidersStocksDiff) {

    /**
     * Captured once when the adapter is created, so all rows compare against the same instant,
     * even after later submitList calls.
     */
    private val nowTime = LocalDateTime.now()

    /**
     * -1 means no row is expanded.
     */
    internal var lastExpandedPosition = -1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InsidersStocksViewHolder {
        val binder = InsidersStocksListItemBinding.inflate(parent.inflater(), parent, false)
        val holder = InsidersStocksViewHolder(binder)
        holder.binder.root.setOnClickListener {

            // The position is read at click time, not at creation, because a holder gets reused
            // for other positions.
            val position = holder.absoluteAdapterPosition

            // Tapping the already-recorded row toggles it. Collapsing resets the stored position
            // to -1.
            if (position == lastExpandedPosition) {
                val expand = holder.binder.expandableContent.visibility != View.VISIBLE
                lastExpandedPosition = if (expand) position else -1
                holder.expandOrCollapse(expand)
            } else {
                // For example, with row 2 open, tapping row 5 queues a rebind of row 2. By the
                // time row 2 rebinds, the stored position is 5, so row 2 collapses. Row 5 expands
                // directly without a rebind.
                notifyItemChanged(lastExpandedPosition)
                lastExpandedPosition = position
                holder.expandOrCollapse(true)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: InsidersStocksViewHolder, position: Int) {

        val model = getItem(position)
        holder.bind(model, nowTime, lastExpandedPosition)
    }

    override fun submitList(list: List<InsidersStock>?) {
        // The old open row is collapsed and the index reset before the swap, because the stored
        // index would point to an unrelated stock in the new list.
        if (lastExpandedPosition != -1) notifyItemChanged(lastExpandedPosition)
        lastExpandedPosition = -1
        super.submitList(list)
    }

    object InsidersStocksDiff: DiffUtil.ItemCallback<InsidersStock>() {
        /**
         * Rows with the same ticker count as the same item, so updates animate in place. Content
         * changes are detected with equals.
         */
        override fun areItemsTheSame(oldItem: InsidersStock, newItem: InsidersStock): Boolean
            = oldItem.ticker == newItem.ticker

        override fun areContentsTheSame(oldItem: InsidersStock, newItem: InsidersStock): Boolean
            = oldItem == newItem

    }

    class InsidersStocksViewHolder(val binder: InsidersStocksListItemBinding)
        : RecyclerView.ViewHolder(binder.root) {

        /**
         * Every bind fully resets the row, so no state from a recycled holder leaks through. The
         * final expanded state comes from the adapter's stored position.
         */
        fun bind(model: InsidersStock, nowTime: LocalDateTime, expandedPosition: Int) {

            binder.data = model
            binder.nowTime = nowTime

            // The expandable group always includes the three column views. Each activity view
            // joins the group only when the model has that entry.
            val refs = mutableListOf(
                binder.tvActionColumn.id,
                binder.tvInsiderNameColumn.id,
                binder.tvInsiderSignalColumn.id,
            )

            if (model.lorviLorOne != null) {
                refs.add(binder.activityOne.root.id)
            } else {
                // An activity view left out of the group stays GONE even when the group is
                // expanded.
                binder.activityOne.root.visibility = View.GONE
            }

            if (model.lorviLorTwo != null) {
                refs.add(binder.activityTwo.root.id)
            } else {
                binder.activityTwo.root.visibility = View.GONE
            }

            if (model.lorviLorThree != null) {
                refs.add(binder.activityThree.root.id)
            } else {
                binder.activityThree.root.visibility = View.GONE
            }

            binder.expandableContent.referencedIds = refs.toIntArray()
            binder.expandableContent.visibility = View.GONE

            // Values from 1 to 79 show "positive" and 80 to 100 show "very positive". Any other
            // value, including 0, shows "-".
            binder.tvSentimentText.text = when(model.signalStrength) {
                in 1..79 -> itemView.context.getString(R.string.positive)
                in 80..100 -> itemView.context.getString(R.string.very_positive)
                else -> "-"
            }

            // Only the holder at the stored position binds expanded. All others bind collapsed.
            expandOrCollapse(expandedPosition == absoluteAdapterPosition)
        }

        /**
         * Swaps the arrow icon and shows or hides the whole expandable group at once.
         */
        fun expandOrCollapse(shouldExpand: Boolean) {

            if (shouldExpand) {
                binder.ivDropDown.setImageResource(R.drawable.ic_arrow_drop_up)
            } else {
                binder.ivDropDown.setImageResource(R.drawable.ic_arrow_drop_down)
                binder.expandableContent.visibility = View.GONE
            }

            binder.expandableContent.visibility = if (shouldExpand) {
                View.VISIBLE
            } else {
                View.GONE
            }

        }

    }



}
