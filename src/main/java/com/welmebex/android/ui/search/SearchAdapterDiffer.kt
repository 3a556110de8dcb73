/*
 * Tells DiffUtil when two search rows are the same entry and when that entry's shown content
 * changed, so list updates can animate row by row.
 */
package com.welmebex.android.ui.search

import androidx.recyclerview.widget.DiffUtil

import com.welmebex.android.models.SearchItem

object SearchAdapterDiffer : DiffUtil.ItemCallback<SearchItem>() {

    /**
     * Identity uses one key per subtype: the ticker for stocks, the uid for experts and the title
     * resource for headers. Rows of different kinds are never the same, so a Stock replaced by a
     * Header at one position counts as a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: SearchItem, newItem: SearchItem): Boolean {
        if (oldItem is SearchItem.Stock && newItem is SearchItem.Stock)
            return oldItem.ticker == newItem.ticker
        if (oldItem is SearchItem.Expert && newItem is SearchItem.Expert)
            return oldItem.uid == newItem.uid
        if (oldItem is SearchItem.Header && newItem is SearchItem.Header)
            return oldItem.titleRes == newItem.titleRes
        return false
    }

    /**
     * Headers compare only titleRes, since a header binds nothing else.
     */
    override fun areContentsTheSame(oldItem: SearchItem, newItem: SearchItem): Boolean {
        if (oldItem is SearchItem.Stock && newItem is SearchItem.Stock)
            return oldItem == newItem
        if (oldItem is SearchItem.Expert && newItem is SearchItem.Expert)
            return oldItem == newItem
        if (oldItem is SearchItem.Header && newItem is SearchItem.Header)
            return oldItem.titleRes == newItem.titleRes
        return false
    }

}
