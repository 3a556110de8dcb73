/*
 * RecyclerView adapter that shows upcoming events through data-bound item layouts, creating
 * holders with a shared click dispatcher on the count view and binding each event into them.
 */
package upcomingevents

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.databinding.UpcomingEventBinding
import app.portfolio2.StockPageNavigator
import app.ui.clicks.ClickDispatchListener

import com.welmebex.android.R
import com.welmebex.android.models.UpcomingEventEntity

class UpcomingEventsAdapter(val goToStockDetails: StockPageNavigator, val sectionId:Int?) :
    RecyclerView.Adapter<UpcomingEventViewHolder>() {

    /**
     * Replacing this list does not notify the adapter; the caller must trigger a refresh.
     */
    var events: List<UpcomingEventEntity> = listOf()

    override fun getItemCount() = events.size

    override fun onBindViewHolder(holder: UpcomingEventViewHolder, position: Int) {
        // getOrNull skips binding when the position is outside the current list, so the holder
        // keeps its previous content.
        events.getOrNull(position)?.let {
            holder.binding.event = it
            // Disables the count view for invalid events, so its click listener does not fire for
            // them.
            holder.binding.countView.isEnabled = it.isValid
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpcomingEventViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: UpcomingEventBinding =
            DataBindingUtil.inflate(inflater, R.layout.upcomming_event_item, parent, false)
        // The listener is attached once per holder rather than on each bind, so it stays on
        // recycled holders.
        val holder = UpcomingEventViewHolder(binding)
        // 14 selects the handler of the shared click listener
        holder.binding.countView.setOnClickListener(ClickDispatchListener(14, holder, this))
        return holder
    }
}
