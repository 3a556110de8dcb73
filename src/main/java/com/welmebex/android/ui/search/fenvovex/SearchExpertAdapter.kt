/*
 * Shows header and expert search results in a RecyclerView, with DiffUtil working out the changes
 * between submitted lists. getItemViewType maps each item to a view type, and onCreateViewHolder
 * inflates the matching layout. Expert rows get a click listener that resolves the current
 * position to its Expert and calls onExpertClickAction. Binding passes typedText and the lifecycle
 * owner to each expert holder, so every expert row shares them.
 */
package com.welmebex.android.ui.search.fenvovex

import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.databinding.SearchExpertItemBinding
import com.welmebex.android.databinding.SearchStockHeaderBinding
import com.welmebex.android.models.SearchItem
import com.welmebex.android.ui.inflater
import com.welmebex.android.ui.search.SearchItemViewHolder
import com.welmebex.android.ui.search.SearchItemViewHolder.ExpertViewHolder
import com.welmebex.android.ui.search.SearchItemViewHolder.TitleViewHolder

class SearchExpertAdapter(
    private val owner: LifecycleOwner,
    private val typedText : ObservableField<String>,
    internal val onExpertClickAction: (SearchItem.Expert) -> Unit
) : ListAdapter<SearchItem, SearchItemViewHolder>(FenvoVexDiff) {

    /**
     * Items count as the same entry when they are the same subtype with a matching key: ticker for
     * Stock, uid for Expert, titleRes for Header. Any mix of subtypes counts as different.
     */
    object FenvoVexDiff : DiffUtil.ItemCallback<SearchItem>() {
        override fun areItemsTheSame(oldItem: SearchItem, newItem: SearchItem): Boolean {
            return when {
                oldItem is SearchItem.Stock && newItem is SearchItem.Stock -> {
                    oldItem.ticker == newItem.ticker
                }
                oldItem is SearchItem.Expert && newItem is SearchItem.Expert -> {
                    oldItem.uid == newItem.uid
                }
                oldItem is SearchItem.Header && newItem is SearchItem.Header -> {
                    oldItem.titleRes == newItem.titleRes
                }
                else -> false
            }
        }

        /**
         * Experts compare with ==, and headers by titleRes only. Any other pair, including two
         * Stocks, counts as changed, so such rows are always rebound.
         */
        override fun areContentsTheSame(oldItem: SearchItem, newItem: SearchItem): Boolean {
            return when {
                oldItem is SearchItem.Expert && newItem is SearchItem.Expert -> {
                    oldItem == newItem
                }
                oldItem is SearchItem.Header && newItem is SearchItem.Header -> {
                    oldItem.titleRes == newItem.titleRes
                }
                else -> false
            }
        }
    }

    /**
     * These values must match what getItemViewType returns; onCreateViewHolder relies on them.
     */
    companion object {
        const val HEADER_TYPE = 0
        const val SEARCH_EXPERT_TYPE = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchItemViewHolder {
        return when (viewType) {
            HEADER_TYPE -> {
                val binding = SearchStockHeaderBinding.inflate(parent.inflater(), parent, false)
                TitleViewHolder(binding)
            }
            SEARCH_EXPERT_TYPE -> {

                val binding = SearchExpertItemBinding.inflate(parent.inflater(), parent, false)
                val viewHolder = ExpertViewHolder(binding)
                viewHolder.itemView.setOnClickListener {
                    // The position is resolved at click time so that a recycled holder reports its
                    // current item; NO_POSITION clicks are ignored.
                    viewHolder.bindingAdapterPosition.let { pos ->
                        if (pos != RecyclerView.NO_POSITION) {
                            getItem(pos).also {
                                // Only SEARCH_EXPERT_TYPE holders get this listener, and that type
                                // is given only to Expert items, so the cast matches the item the
                                // row shows.
                                onExpertClickAction(it as SearchItem.Expert)
                            }
                        }
                    }
                }
                viewHolder
            }
            else -> {
                // getItemViewType returns -1 for anything other than a Header or an Expert, and
                // that lands here. For example, a list holding a Stock throws while that row is
                // being created.
                throw IllegalStateException("Unknown item type")
            }
        }

    }

    /**
     * The holder cast depends on the item's subtype, which gave the holder's view type. Items of
     * other subtypes are never bound because creating their holder has already thrown.
     */
    override fun onBindViewHolder(holder: SearchItemViewHolder, position: Int) {
        getItem(position).let {
            when {
                it is SearchItem.Header -> {
                    (holder as TitleViewHolder).bind(it)
                }
                it is SearchItem.Expert -> {
                    (holder as ExpertViewHolder).bind(it, typedText, owner)
                }
            }
        }
    }

    /**
     * Each type is taken from the item's subtype at this position, so it follows the list most
     * recently submitted.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).let {
            when (it) {
                is SearchItem.Header -> HEADER_TYPE
                is SearchItem.Expert -> SEARCH_EXPERT_TYPE
                else -> -1
            }
        }
    }
}
