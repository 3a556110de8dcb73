/*
 * RecyclerView adapter showing also-bought cells, each bound through data binding to one
 * AlsoBoughtCellModel plus the shared last-change filter. Updates go through ListAdapter's diffing
 * with AlsoBoughtDiffer, and a tap on a row hands that row's ticker to onClick.
 */
package com.welmebex.android.ui.stockdetails.ixnoza

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.databinding.InvestorAlsoBoughtCellItemBinding
import com.welmebex.android.models.AlsoBoughtCellModel
import com.welmebex.android.models.GlobalSingleChoiceFilter

class AlsoBoughtListAdapter(
    val owner: LifecycleOwner,
    val filter: GlobalSingleChoiceFilter.IxnoZaLastChange,
    val onClick: ((String) -> Unit)?
) : ListAdapter<AlsoBoughtCellModel, AlsoBoughtListAdapter.AlsoBoughtItemViewHolder>(
    AlsoBoughtDiffer
) {

    /**
     * Rows count as the same item when their tickers match, and are redrawn only when the old and
     * new models are not equal.
     */
    object AlsoBoughtDiffer : DiffUtil.ItemCallback<AlsoBoughtCellModel>() {
        override fun areItemsTheSame(
            oldItem: AlsoBoughtCellModel,
            newItem: AlsoBoughtCellModel
        ): Boolean {
            return oldItem.ticker == newItem.ticker
        }

        override fun areContentsTheSame(
            oldItem: AlsoBoughtCellModel,
            newItem: AlsoBoughtCellModel
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlsoBoughtItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = InvestorAlsoBoughtCellItemBinding.inflate(inflater, parent, false)

        return AlsoBoughtItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AlsoBoughtItemViewHolder, position: Int) {
        // Giving the binding a lifecycle owner lets it follow observable data in the layout; every
        // row gets the same owner and filter.
        holder.binder.lifecycleOwner = owner
        holder.binder.item = getItem(position)
        holder.binder.lastChange = filter
    }

    inner class AlsoBoughtItemViewHolder(val binder: InvestorAlsoBoughtCellItemBinding) :
        RecyclerView.ViewHolder(binder.root) {

        init {
            // Set once per holder, the listener reads binder.item at tap time, so a recycled
            // holder reports its current row; a null item, ticker or onClick does nothing.
            binder.root.setOnClickListener {
                binder.item?.ticker?.let { onClick?.invoke(it) }
            }
        }
    }

}
