/*
 * Provides the view holders for a search list through a sealed base, which each holder extends by
 * passing its binding's root view. There are three: a stock row, a text header row and a search
 * bar row. The stock row pushes its item, the typed-text field and the click flag into its binding
 * on every bind. The search bar sets its dark-mode flag only once, when the holder is created.
 */
package com.welmebex.android.ui.search

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.entities.SearchResultCategory
import com.welmebex.android.models.SearchItem
import app.util.AppUtils
import app.databinding.SearchBarBinding
import app.databinding.SearchStockItemBinding
import app.databinding.SearchStockHeaderBinding

@StabilityInferred(parameters = 0)
sealed class SearchItemViewHolder : RecyclerView.ViewHolder {

    constructor(view: View): super(view)

    @StabilityInferred(parameters = 0)
    class StockViewHolder(
        val binding: SearchStockItemBinding,
        val typedText: ObservableField<String>,
        val clickEnabled: ObservableBoolean
    ) : SearchItemViewHolder(binding.root) {

        // The tab group shows only when both tests pass. For example, a TICKER under RECENT shows
        // it, while an ETF under COMPARISON_RESULTS or a TICKER under ADD_STOCK hides it.
        fun bind(result: SearchItem.Stock, type: HolderType) {
            binding.setStock(result)
            // The binding gets the observable objects the holder was built with, so later changes
            // to them reach the layout without another bind.
            binding.setObservableField(typedText)
            binding.setSelectedFlag(clickEnabled)

            binding.groupStockTabs.isVisible =
                (type == HolderType.SEARCH || type == HolderType.RECENT)
                        && (result.searchResultType == SearchResultCategory.TICKER || result.searchResultType == SearchResultCategory.ETF)
        }
        enum class HolderType {
            SEARCH,
            RECENT,
            COMPARISON_RESULTS,
            ADD_STOCK,
            RECENT_REMOVE
        }
    }

    @StabilityInferred(parameters = 0)
    class TextViewHolder(
        val binding: SearchStockHeaderBinding
    ) : SearchItemViewHolder(binding.root)


    @StabilityInferred(parameters = 0)
    class SearchBarViewHolder(
        val binding: SearchBarBinding,
        val typedText: ObservableField<String>,
    ) : SearchItemViewHolder(binding.root) {
        /**
         * The theme is read from the item view's context once, at creation, and is not refreshed
         * on bind.
         */
        init {
            binding.isDarkMode = AppUtils.isDarkTheme(itemView.context)
        }
    }
}
