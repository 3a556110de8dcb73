/*
 * Lists experts under a title derived from the expert type, building on
 * SearchResultGenericAdapter, which inserts and binds the header row. Every non-header row gets
 * one view type, so creation always yields an ExpertViewHolder. Its click looks up the current
 * item and passes it to onExpertClickAction, and binding hands the holder the typed text and the
 * lifecycle owner.
 */
package com.welmebex.android.ui.search.adapters

import android.view.ViewGroup

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.welmebex.android.databinding.SearchExpertItemBinding
import com.welmebex.android.models.SearchItem
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.ui.getListTitleRes
import com.welmebex.android.ui.inflater
import com.welmebex.android.ui.search.SearchItemViewHolder

class ExpertModularAdapter(
    private val owner: LifecycleOwner,
    private val typedText: ObservableField<String>,
    expertType: ExpertType,
    private val onExpertClickAction: (SearchItem.Expert) -> Unit
): SearchResultGenericAdapter(expertType.getListTitleRes()) {

    companion object {
        const val SEARCH_EXPERT_TYPE = 1
    }

    /**
     * Reached only for non-header positions, because the base getItemViewType returns HEADER_TYPE
     * for headers first.
     */
    override fun getItemDetailViewType(position: Int): Int {
        return SEARCH_EXPERT_TYPE
    }

    override fun onCreateDetailViewHolder(parent: ViewGroup, viewType: Int): SearchItemViewHolder {
        return when(viewType) {
            SEARCH_EXPERT_TYPE -> {
                val binding = SearchExpertItemBinding.inflate(parent.inflater(), parent, false)
                val vh = SearchItemViewHolder.ExpertViewHolder(binding)
                vh.itemView.setOnClickListener {
                    // The position is read at click time rather than at creation because holders
                    // are reused; NO_POSITION during a removal or pending update means the click
                    // is ignored.
                    if (vh.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        val item = getItem(vh.bindingAdapterPosition) as SearchItem.Expert
                        onExpertClickAction(item)
                    }
                }
                vh
            }

            else -> throw IllegalStateException("Unknown item type")
        }
    }

    override fun onBindDetailViewHolder(holder: SearchItemViewHolder, position: Int) {
        val item = getItem(position)
        // Items that are not experts leave the holder unbound.
        when(item) {
            is SearchItem.Expert -> {
                (holder as SearchItemViewHolder.ExpertViewHolder).bind(item, typedText, owner)
            }
            else -> {}
        }
    }
}
