/*
 * Shows exactly one placeholder row whose root view displays the string resource textRes, using
 * view type 1999.
 */
package com.welmebex.android.ui.notifications

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.databinding.NoDataRowBinding
import com.welmebex.android.ui.inflater

class NoDataAdapter(
    val textRes: Int
) : RecyclerView.Adapter<NoDataAdapter.NoDataViewHolder>() {

    inner class NoDataViewHolder(val binder: NoDataRowBinding): RecyclerView.ViewHolder(binder.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoDataViewHolder {
        val binder = NoDataRowBinding.inflate(parent.inflater(), parent, false)
        return NoDataViewHolder(binder)
    }

    override fun onBindViewHolder(holder: NoDataViewHolder, position: Int) {
        // The binding's root view is itself the text view, so the text is set on the root.
        holder.binder.root.setText(textRes)
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return 1999
    }

}
