/*
 * Shows stock warnings in a RecyclerView, optionally capped at a fixed count, and reports taps
 * with the warning's trimmed ticker. Assigning warningList trims the list and redraws it. Each
 * bind puts the warning into the item binding and sets a click listener that calls onItemClick.
 */
package com.welmebex.android.ui.portfolio

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.databinding.StockWarningItemBinding
import com.welmebex.android.models.StockWarningModel
import com.welmebex.android.ui.inflater

class WarningsAdapter(val limit: Int?= null) : RecyclerView.Adapter<WarningsAdapter.WarningHolder>() {
    val TAG = this::class.simpleName?: "Unspecified"

    // When a limit is set, only the first [limit] warnings are kept
    var warningList : List<StockWarningModel> =  emptyList()
        set(value) {
            // take gets min(size, limit). For example, a limit of 3 with 5 warnings keeps the
            // first 3, and with 2 warnings keeps both. A null limit keeps the whole list.
            field = limit?.let { value.take(value.size.coerceAtMost(it)) } ?: value
            // Every assignment rebinds all rows, even when the list is the same.
            notifyDataSetChanged()
        }

    /**
     * Until a handler is assigned, a tap only logs a warning.
     */
    var onItemClick: (ticker:String, view: View) -> Unit = { it, view -> Log.w(TAG, "WarningsAdapter item clicked: No Handler") }

    inner class WarningHolder(val binder: StockWarningItemBinding ) : RecyclerView.ViewHolder(binder.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WarningHolder {

        val v = StockWarningItemBinding.inflate(parent.inflater(),  parent, false)
        return WarningHolder(v)
    }

    override fun getItemCount(): Int = warningList.size

    override fun onBindViewHolder(holder: WarningHolder, position: Int) {
        val item = warningList[position]
        holder.binder.warning =item
        // Views are recycled, so the listener is set again on each bind. That way it holds the
        // item for this position and not an earlier one.
        holder.itemView.setOnClickListener {
            onItemClick.invoke(item.ticker.trim(), holder.itemView)
        }
    }
}
