/*
 * Shows a fixed list of popular stocks under a header, independent of search results, and marks
 * those already in the portfolio. updateWithCurrentPortfolioStocks sets isInPortfolio on each
 * stock entry and redraws every row. Stock rows are bound in ADD_STOCK mode and share typedText
 * and clickEnabled with their holders. A click forwards the row's stock to onItemClick only while
 * clickEnabled is true.
 */
package com.welmebex.android.ui.search.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView

import com.welmebex.android.R
import app.databinding.SearchStockHeaderBinding
import app.databinding.SearchStockItemBinding
import com.welmebex.android.models.SearchItem
import com.welmebex.android.entities.Country
import com.welmebex.android.ui.inflater
import com.welmebex.android.ui.search.SearchItemSelect
import com.welmebex.android.ui.search.SearchItemViewHolder

class SearchResultsStaticAdapter(
    var typedText: ObservableField<String>,
    var clickEnabled: ObservableBoolean,
    override var onItemClick: (SearchItem.Stock) -> Unit
) : RecyclerView.Adapter<SearchItemViewHolder>(), SearchItemSelect {

    /**
     * View types follow each entry's class, so position 0 is TITLE_TYPE and positions 1 to 4 are
     * SEARCH_RESULT_TYPE.
     */
    companion object {
        const val TITLE_TYPE = 0
        const val SEARCH_RESULT_TYPE = 1
    }

    /**
     * Positions index this list directly in every callback: a header first, then four stocks.
     */
    val staticList: List<SearchItem> = listOf(
        SearchItem.Header(R.string.popular_stocks),
        SearchItem.Stock("AAPL", "Apple Inc.", Country.US),
        SearchItem.Stock("FB", "Facebook Inc.", Country.US),
        SearchItem.Stock("SNAP", "Snap Inc.", Country.US),
        SearchItem.Stock("GOOGL", "Alphabet Inc.", Country.US)
    )

    /**
     * Entries are changed in place, which no diff can detect, so every row is redrawn. A portfolio
     * holding only the second entry's ticker flags that stock and clears the other three; an empty
     * list clears all flags.
     */
    fun updateWithCurrentPortfolioStocks(portfolioStocks: List<String>) {
        staticList.forEach {
            if (it is SearchItem.Stock)
                it.isInPortfolio = portfolioStocks.any { ps -> ps == it.ticker }
        }
        notifyDataSetChanged()
    }

    /**
     * The else branch covers any SearchItem subtype other than Header and Stock.
     */
    override fun getItemViewType(position: Int): Int {
        return when(staticList[position]) {
            is SearchItem.Header -> TITLE_TYPE
            is SearchItem.Stock -> SEARCH_RESULT_TYPE
            else -> throw IllegalStateException("Unknown item type for position $position: ${staticList[position].javaClass.canonicalName}")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchItemViewHolder {
        return when(viewType) {
            TITLE_TYPE -> SearchItemViewHolder.TextViewHolder(SearchStockHeaderBinding.inflate(parent.inflater(), parent))
            SEARCH_RESULT_TYPE -> {
                SearchItemViewHolder.StockViewHolder(
                    SearchStockItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    typedText,
                    clickEnabled
                ).also { holder ->
                    // A row click hands its stock to onItemClick while clicks are enabled.
                    holder.itemView.setOnClickListener {
                        // Read at click time because the holder may since be bound to another
                        // position, or to none.
                        val position = holder.bindingAdapterPosition
                        if (clickEnabled.get() && position != RecyclerView.NO_POSITION) {
                            (staticList[position] as? SearchItem.Stock)?.let(onItemClick)
                        }
                    }
                }
            }

            else -> throw IllegalStateException("No view holder applicable to view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: SearchItemViewHolder, position: Int) {
        // The holder's class matches the entry at that position, because both come from
        // getItemViewType, so the casts line up.
        when (holder) {
            is SearchItemViewHolder.TextViewHolder -> holder.binding.headerText.setText((staticList[position] as SearchItem.Header).titleRes)
            is SearchItemViewHolder.StockViewHolder -> holder.bind(staticList[position] as SearchItem.Stock, SearchItemViewHolder.StockViewHolder.HolderType.ADD_STOCK)
            else -> {}
        }
    }

    override fun getItemCount() = staticList.size

}
