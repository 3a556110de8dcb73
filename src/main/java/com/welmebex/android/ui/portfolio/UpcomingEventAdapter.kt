/*
 * Shows upcoming events in a RecyclerView, optionally cut down to the first limit entries, and
 * reports taps on a row's ticker through a callback the owner sets. Assigning eventEntityList
 * trims the list and redraws every row, then onBindViewHolder gives each entity to the row binding
 * and wires the ticker tap.
 */
package com.welmebex.android.ui.portfolio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.databinding.UpcommingEventItemBinding
import com.welmebex.android.models.UpcomingEventEntity

class UpcomingEventAdapter(val limit: Int? = null) :
    RecyclerView.Adapter<UpcomingEventAdapter.UpcomingEventHolder>() {

    /**
     * Called with the tapped event's ticker and that row's root view; when left null, taps do
     * nothing.
     */
    var goToStockDetails: ((ticker: String, holderView: View) -> Unit)? = null

    inner class UpcomingEventHolder(val binder: UpcommingEventItemBinding) :
        RecyclerView.ViewHolder(binder.root)

    var eventEntityList: List<UpcomingEventEntity> = emptyList()
        set(value) {
            /**
             * With limit 3 and five events only the first three are kept, with a null limit all
             * are kept, and limit 0 yields an empty list.
             */
            field = limit?.let { value.take(it) } ?: value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : UpcomingEventHolder {
        return UpcomingEventHolder(
            UpcommingEventItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = eventEntityList.size

    override fun onBindViewHolder(holder: UpcomingEventHolder, position: Int) {

        eventEntityList.getOrNull(position)?.let { event ->

            with(holder.binder) {
                setEvent(event)

                tvUETicker.setOnClickListener {
                    // The callback is read when the tap happens, not when the row is bound, so a
                    // callback set after binding still works.
                    goToStockDetails?.invoke(event.ticker, holder.itemView)
                }
            }
        }
    }
}
