/*
 * Shows exactly one row that displays the string resource textRes. The row is inflated from
 * notification_header_item, and its root view must be a TextView.
 */
package com.welmebex.android.ui.notifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.R

class HeaderAdapter(
    val textRes: Int
) : RecyclerView.Adapter<HeaderAdapter.HeaderViewHolder>() {

    inner class HeaderViewHolder(val view: View): RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.notification_header_item, parent, false)
        return HeaderViewHolder(view)
    }

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        // This cast lets the next line call setText on the view, and it throws if the layout root
        // is not a TextView.
        holder.view as TextView
        holder.view.setText(textRes)
    }

    override fun getItemCount(): Int {
        return 1
    }

    /**
     * The fixed type 999 is different from RecyclerView's default type of 0 and from
     * NoDataAdapter's 1999.
     */
    override fun getItemViewType(position: Int): Int {
        return 999
    }
}
