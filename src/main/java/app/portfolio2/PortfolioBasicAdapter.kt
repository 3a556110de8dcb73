/*
 * Shows SimpleStockRow items with data binding in the stock_item_basic layout. A full bind sets
 * the row and starts an asynchronous logo load. A payload bind only swaps in the row carried by a
 * ValuePair. Click listeners are attached once, when the holder is created. They reach the current
 * row through the holder and the public getItem, so they stay valid after rebinding.
 */
package app.portfolio2

import kotlinx.coroutines.launch
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.portfolio.StockMarker
import app.ui.clicks.ClickDispatchListener
import com.welmebex.android.R
import com.welmebex.android.models.SimpleStockRow
import com.welmebex.android.ui.ValuePair
import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel
import app.databinding.PortfolioStockRowBinding

class PortfolioBasicAdapter(
    val onMenuClicked: PortfolioMenuHandler,
    val logoProvider: StockMarker,
    val lifecycleScope: LifecycleCoroutineScope,
    val portfolioViewModel: PortfolioViewModel,
    val lifecycleOwner: LifecycleOwner,
    val onDiffClick: PortfolioFragmentLambda,
    val onItemClick: StockPageNavigator
    ):
    ListAdapter<SimpleStockRow, RecyclerView.ViewHolder>(SimpleStockRowDiffCallback()) {

    companion object {
        val colorIds = listOf(
            R.color.bondi_blue,
            R.color.geebung,
            R.color.plus_purple,
            R.color.ultimate_purple,
            R.color.cardinal,
            R.color.turquoise,
            R.color.basic_pale_dark)
    }

    val sizeLabels = listOf("100/100", "150/150", "200/200", "120/120", "160/160")

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Casting every holder is sound only because onCreateViewHolder only creates
        // PortfolioStockViewHolder. Any other type would throw ClassCastException.
        holder as PortfolioStockViewHolder

        // With no payloads, the superclass call routes to the full two-argument bind below.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        (payloads[0] as? ValuePair)?.let {
            holder.binding.row = it.second as SimpleStockRow?
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PortfolioStockViewHolder

        // The binding needs the lifecycle owner so that LiveData expressions in the layout keep
        // updating.
        holder.binding.lifecycleOwner = lifecycleOwner
        val model = getItem(position)
        holder.binding.row = model
        // The logo is loaded in the lifecycle scope so that binding returns without waiting. The
        // coroutine receives the model and holder captured at this bind.
        lifecycleScope.launch {
            loadStockLogo(this@PortfolioBasicAdapter, model, holder)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Log.d("PortfolioBasicAdapter", "createViewHolder")
        val inflater = LayoutInflater.from(parent.context)
        val binding: PortfolioStockRowBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.stock_item_basic, parent, false
        )
        val holder = PortfolioStockViewHolder(binding)
        binding.viewModel = portfolioViewModel
        // All three listeners receive the adapter or holder, not a row, so they are never rebound
        // when the holder shows a different item.
        binding.changeText.setOnClickListener(MenuClickListener(this))
        holder.itemView.setOnLongClickListener(PortfolioRowLongClickListener(holder, this, 0))
        holder.itemView.setOnClickListener(ClickDispatchListener(15, holder, this))

        return holder
    }

    /** The row at the position; public for the row's long-click menu. */
    public override fun getItem(position: Int): SimpleStockRow = super.getItem(position)

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holder as PortfolioStockViewHolder
        // The change and symbol texts are cleared so that a reused view does not show the previous
        // row's values before it is bound again.
        super.onViewRecycled(holder)
        holder.binding.changeText.text = null
        holder.binding.symbolText.text = null
    }

}
