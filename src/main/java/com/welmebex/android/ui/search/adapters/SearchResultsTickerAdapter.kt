/*
 * Shows stock search results as rows under a header. The constructor's title goes to
 * SearchResultGenericAdapter, and that class calls the Detail hooks here. Each row gets its own
 * StockViewHolder that shares typedText and clickEnabled. A row click looks up the stock and
 * passes it to onItemClick.
 */
package com.welmebex.android.ui.search.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SearchStockItemBinding
import com.welmebex.android.models.SearchItem
import com.welmebex.android.ui.search.SearchItemSelect
import com.welmebex.android.ui.search.SearchItemViewHolder
import com.welmebex.android.ui.search.SearchItemViewHolder.StockViewHolder

/**
 * Every holder built here receives these same typedText and clickEnabled instances, so a change to
 * either reaches every row it was given to.
 */
class SearchResultsTickerAdapter(
    val headerTitle: Int,
    var typedText : ObservableField<String>,
    var clickEnabled : ObservableBoolean,
    override var onItemClick : (SearchItem.Stock) -> Unit
) : SearchResultGenericAdapter(headerTitle), SearchItemSelect {

    companion object {
        const val STOCK_ITEM = 1
    }

    override fun onCreateDetailViewHolder(parent: ViewGroup, viewType: Int): SearchItemViewHolder {
        return when (viewType) {
            STOCK_ITEM -> {
                StockViewHolder(
                    SearchStockItemBinding.inflate(LayoutInflater.from(parent.context),
                        parent,
                        false),
                    typedText,
                    clickEnabled
                ).also { holder ->
                    // A row click hands its stock to onItemClick while clicks are enabled.
                    holder.itemView.setOnClickListener {
                        // The position is read when the click happens, not when the holder is
                        // created, because a recycled holder can show another item; it is
                        // NO_POSITION while the row is being removed or laid out.
                        val position = holder.bindingAdapterPosition
                        if (clickEnabled.get() && position != RecyclerView.NO_POSITION) {
                            (getItem(position) as? SearchItem.Stock)?.let(onItemClick)
                        }
                    }
                }
            }
            else -> {
                // Only STOCK_ITEM reaches here in practice, because getItemDetailViewType returns
                // it for every position.
                throw IllegalStateException("UNKNOWN VIEW HOLDER TYPE")
            }
        }
    }

    override fun onBindDetailViewHolder(holder: SearchItemViewHolder, position: Int) {
        when (holder) {
            is StockViewHolder -> {
                // The row is bound only when the item at this position is a Stock, and it always
                // uses the ADD_STOCK holder mode.
                if (getItem(position) is SearchItem.Stock) {
                    holder.bind(getItem(position) as SearchItem.Stock, StockViewHolder.HolderType.ADD_STOCK)
                }
            }
            else -> {}
        }
    }

    /**
     * Every detail row has the same type, whatever its position.
     */
    override fun getItemDetailViewType(position: Int): Int {
        return STOCK_ITEM
    }

}
