/*
 * Shows ObviTiaItem rows in a RecyclerView, diffing submitted lists with ObviTiaDiff and turning a
 * tapped row into an ExpertParcel for the caller's onItemClick callback. Each row is bound through
 * a data-binding layout whose item variable is set on every bind.
 */
package com.welmebex.android.ui.obvitia

import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.databinding.ObviTiaRowBinding
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.ObviTiaItem
import com.welmebex.android.ui.inflater

class ObviTiaAdapter(
    private val onItemClick: (ExpertParcel?) -> Unit,
) : ListAdapter<ObviTiaItem, ObviTiaAdapter.ObviTiaViewHolder>(ObviTiaDiff) {

    class ObviTiaViewHolder(val binder: ObviTiaRowBinding) :
        RecyclerView.ViewHolder(binder.root) {

        /**
         * Replaced on every bind with the current item's LiveData, so after recycling it refers to
         * the new row's item and not the old one.
         */
        var isFollowing: LiveData<Boolean>? = null

        fun bind(item: ObviTiaItem) {
            isFollowing = item.isFollowing
            binder.item = item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ObviTiaViewHolder {
        val binding = ObviTiaRowBinding.inflate(parent.inflater(), parent, false)

        val holder = ObviTiaViewHolder(binding)
        // The listener is attached once per holder and looks up the position at click time,
        // because a recycled holder shows different items over its life.
        holder.itemView.setOnClickListener {
            val pos = holder.absoluteAdapterPosition
            // NO_POSITION comes back when the row was removed or the adapter is mid-update; the
            // tap is then dropped instead of calling getItem with -1.
            if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                val item = ExpertParcel.fromObviTiaItem(getItem(pos))

                onItemClick(item)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ObviTiaViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    object ObviTiaDiff: DiffUtil.ItemCallback<ObviTiaItem>() {
        override fun areItemsTheSame(oldItem: ObviTiaItem, newItem: ObviTiaItem): Boolean {
            // Rows with the same uid count as the same item, so DiffUtil rebinds them in place
            // rather than animating a remove and insert.
            return oldItem.uid == newItem.uid
        }

        override fun areContentsTheSame(oldItem: ObviTiaItem, newItem: ObviTiaItem): Boolean {

            return oldItem == newItem
        }

    }
}
