/*
 * A plain RecyclerView adapter for insider strategy models. Assigning the list property replaces
 * the data and refreshes every row. Each holder hands its model to the data-binding layout, which
 * does all the formatting.
 */
package com.welmebex.android.ui.insiderstocks

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.databinding.InsidersStrategyItemBinding
import com.welmebex.android.models.InsidersStrategyModel
import com.welmebex.android.ui.inflater

class StrategyAdapter : RecyclerView.Adapter<StrategyAdapter.StrategyViewHolder>() {

    /**
     * Assigning a list triggers a full rebind with no diffing or item animations. Changing the
     * contents without reassigning the property does not refresh the view.
     */
    var list: List<InsidersStrategyModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StrategyViewHolder {
        val binder = InsidersStrategyItemBinding.inflate(parent.inflater(), parent, false)
        return StrategyViewHolder(binder)
    }

    override fun onBindViewHolder(holder: StrategyViewHolder, position: Int) {
        // The position is always in range, because getItemCount reports the size of this same
        // list.
        holder.bind(list[position])
    }

    override fun getItemCount() = list.size

    class StrategyViewHolder(private val binder: InsidersStrategyItemBinding)
        : RecyclerView.ViewHolder(binder.root) {

        fun bind(model: InsidersStrategyModel) {
            binder.model = model
        }
    }
}
