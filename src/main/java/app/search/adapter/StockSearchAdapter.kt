/*
 * Holds the state the base adapter reads for stock rows: the typed query text and click flag
 * shared by every row, the holder type choosing tabs and logo, and the lifecycle owner and
 * provider used to load logos.
 */
package app.search.adapter

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import app.portfolio.StockMarker
import com.welmebex.android.models.SearchItem
import com.welmebex.android.ui.stockdetails.StockTabsAdapter.FragTypes
import com.welmebex.android.ui.search.SearchItemViewHolder.StockViewHolder.HolderType

class StockSearchAdapter(
    headerResId: Int?,
    val typedText: ObservableField<String>,
    val holderType: HolderType,
    val lifecycleOwner: LifecycleOwner,
    val logoProvider: StockMarker,
    val onStockClick: (stock: SearchItem.Stock, inputType: FragTypes) -> Unit
) : SearchItemAdapter(headerResId) {

    companion object

    val clickEnabled = ObservableBoolean(true)

}
