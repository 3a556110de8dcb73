/*
 * Displays search results with an optional title row on top, diffing updates through
 * SearchItemDiffCallback. submitList inserts the header item, getItemViewType separates header
 * from stock rows, onCreateViewHolder inflates the matching holder and attaches click observers,
 * and onBindViewHolder fills it in. Stock rows take their settings (typed text, click flag, holder
 * type, lifecycle scope, logo provider) by casting this adapter to StockSearchAdapter, so that
 * subclass holds the state all stock rows share.
 */
package app.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import app.lambda.SearchItemDiffCallback
import emptyportfolio.ui.StockTabClickObserver
import com.welmebex.android.R
import com.welmebex.android.entities.SearchResultCategory
import com.welmebex.android.models.SearchItem
import com.welmebex.android.ui.inflater
import com.welmebex.android.ui.search.SearchItemViewHolder
import com.welmebex.android.ui.search.SearchItemViewHolder.StockViewHolder
import com.welmebex.android.ui.search.SearchItemViewHolder.StockViewHolder.HolderType
import com.welmebex.android.ui.search.SearchItemViewHolder.TextViewHolder
import com.welmebex.android.ui.setDrawableRes
import com.welmebex.android.ui.setHolderClickListener
import app.databinding.SearchStockHeaderBinding
import app.databinding.SearchStockItemBinding
import images.loadLogo

/**
 * headerResId, when non-null, is the string resource of the title row put first in every non-empty
 * list.
 */
abstract class SearchItemAdapter(val headerResId: Int?) :
    ListAdapter<SearchItem, SearchItemViewHolder>(SearchItemDiffCallback) {

    companion object {}

    // -13 marks the header row, 1 a stock row
    override fun getItemViewType(position: Int): Int {
        // Every item that is not a Header, Stock or otherwise, gets the stock row type.
        return when (getItem(position)) {
            is SearchItem.Header -> -13
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: SearchItemViewHolder, position: Int) {
        when (getItemViewType(position)) {
            -13 -> {
                val searchItem = getItem(position) as SearchItem.Header
                (holder as TextViewHolder).binding.headerText.setText(searchItem.titleRes)
            }

            else -> {
                val stockAdapter = this as StockSearchAdapter
                val item = stockAdapter.getItem(position)
                // A row whose holder or item is not the stock kind is left unbound.
                if (holder is StockViewHolder && item is SearchItem.Stock) {
                    val holderType = stockAdapter.holderType
                    val searchItem = item

                    holder.binding.setStock(searchItem)
                    // typedText and clickEnabled are the adapter's own observables given to every
                    // holder, so one change reaches every visible row.
                    holder.binding.setObservableField(holder.typedText)
                    holder.binding.setSelectedFlag(holder.clickEnabled)


                    // Tabs appear only for SEARCH or RECENT lists and only for TICKER or ETF
                    // results: an ETF in a SEARCH list shows them, a TICKER in a RECENT_REMOVE
                    // list does not.
                    val showStockTabs = (holderType == HolderType.SEARCH || holderType == HolderType.RECENT) &&
                            (searchItem.searchResultType == SearchResultCategory.TICKER
                                    || searchItem.searchResultType == SearchResultCategory.ETF)

                    // Visibility is set in both cases because holders are reused; a row that
                    // showed tabs would otherwise keep them.
                    holder.binding.groupStockTabs.visibility = if (showStockTabs) View.VISIBLE else View.GONE


                    val logoImage = holder.binding.ivAvatar
                    when (holderType) {
                        // The logo load runs in the lifecycle owner's scope, so it is cancelled
                        // when that lifecycle is destroyed.
                        HolderType.SEARCH, HolderType.RECENT, HolderType.COMPARISON_RESULTS -> logoImage.loadLogo(
                            searchItem.ticker,
                            stockAdapter.lifecycleOwner.lifecycleScope,
                            stockAdapter.logoProvider
                        )

                        HolderType.RECENT_REMOVE -> logoImage.setDrawableRes(R.drawable.ic_remove_circle)
                        // ADD_STOCK rows do not touch the avatar here.
                        HolderType.ADD_STOCK -> {}
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchItemViewHolder {
        return when (viewType) {
            -13 -> {
                val holder = TextViewHolder(
                    SearchStockHeaderBinding.inflate(parent.inflater(), parent)
                )
                holder
            }

            else -> {
                val stockAdapter = this as StockSearchAdapter
                when (viewType) {
                    1 -> {
                        val holder = StockViewHolder(
                            SearchStockItemBinding.inflate(
                                LayoutInflater.from(parent.context), parent, false
                            ), stockAdapter.typedText, stockAdapter.clickEnabled
                        )
                        // The whole row, the forecast view and the analysis view each get their
                        // own StockTabClickObserver, told apart by the numbers 1, 2 and 3.
                        holder.itemView.setHolderClickListener(
                            holder,
                            StockTabClickObserver(stockAdapter, 1)::onChanged
                        )
                        holder.binding.tvForecast.setHolderClickListener(
                            holder,
                            StockTabClickObserver(stockAdapter, 2)::onChanged
                        )
                        holder.binding.tvAnalysis.setHolderClickListener(
                            holder,
                            StockTabClickObserver(stockAdapter, 3)::onChanged
                        )
                        holder
                    }

                    else -> error("UNKNOWN VIEW HOLDER TYPE")
                }
            }
        }
    }

    override fun submitList(list: List<SearchItem>?) {
        var localList = list
        val headerResId = headerResId
        // The header is added only when headerResId is set and the list has items, so a null or
        // empty result shows no lone title; three stocks become four rows with the header at
        // position 0.
        if (headerResId != null && !list.isNullOrEmpty()) {
            // toMutableList copies, so the caller's list is not changed.
            localList = list.toMutableList().apply {
                add(0, SearchItem.Header(headerResId))
            }
        }

        super.submitList(localList)
    }
}
