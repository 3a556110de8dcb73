/*
 * Base for titled search result sections: it prepends a header to each non-empty list and handles
 * header rows itself, leaving subclasses to create and bind detail rows. getItemViewType maps
 * Header items to HEADER_TYPE and everything else to getItemDetailViewType. onCreateViewHolder and
 * onBindViewHolder branch on that same split, and diffing goes through SearchAdapterDiffer.
 */
package com.welmebex.android.ui.search.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.databinding.SearchStockHeaderBinding
import com.welmebex.android.models.SearchItem
import com.welmebex.android.ui.inflater
import com.welmebex.android.ui.search.SearchAdapterDiffer
import com.welmebex.android.ui.search.SearchItemViewHolder

abstract class SearchResultGenericAdapter(
    val titleRes: Int
) : ListAdapter<SearchItem, RecyclerView.ViewHolder>(SearchAdapterDiffer) {

    companion object {
        /**
         * Negative, keeping it apart from detail types such as the expert adapter's 1.
         */
        const val HEADER_TYPE = -13
    }

    // Non-empty lists get a title header prepended
    override fun submitList(list: MutableList<SearchItem>?) {
        // The header goes into a copy, so the caller's list is left unchanged: [s1, s2] becomes
        // [Header, s1, s2]. An empty list passes through as is, so no lone title appears, and null
        // stays null.
        val newList = list?.let {
            if (it.isNotEmpty())
                it.toMutableList().apply{ add(0, SearchItem.Header(titleRes)) }
            else
                it
        }
        super.submitList(newList)
    }

    abstract fun onCreateDetailViewHolder(parent: ViewGroup, viewType: Int): SearchItemViewHolder

    abstract fun onBindDetailViewHolder(holder: SearchItemViewHolder, position: Int)

    abstract fun getItemDetailViewType(position: Int): Int

    /**
     * Final so subclasses cannot bypass header handling; they only see non-header view types.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchItemViewHolder {
        if (viewType == HEADER_TYPE)
            return SearchItemViewHolder.TextViewHolder(SearchStockHeaderBinding.inflate(parent.inflater(), parent))
        return onCreateDetailViewHolder(parent, viewType)
    }


    /**
     * ListAdapter binds with a plain ViewHolder; every holder this adapter creates is a
     * SearchItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(holder as SearchItemViewHolder, position)
    }

    fun onBindViewHolder(holder: SearchItemViewHolder, position: Int) {


        // Header rows are bound here and never reach the subclass binder.
        if (getItemViewType(position) == HEADER_TYPE) {
            val vh = holder as SearchItemViewHolder.TextViewHolder
            val item = getItem(position) as SearchItem.Header
            vh.binding.headerText.setText(item.titleRes)
            return
        }

        onBindDetailViewHolder(holder, position)
    }

    final override fun getItemViewType(position: Int): Int {
        if (getItem(position) is SearchItem.Header)
            return HEADER_TYPE
        return getItemDetailViewType(position)
    }

}
