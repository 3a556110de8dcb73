/*
 * Lets DiffUtil treat two filters with the same name as the same item, and redraw that item only
 * when the two filters are not equal.
 */
package app.garsanor

import androidx.recyclerview.widget.DiffUtil
import com.welmebex.android.models.TrafficFilters

object TrafficFiltersDiffCallback : DiffUtil.ItemCallback<TrafficFilters>() {
    override fun areItemsTheSame(oldItem: TrafficFilters, newItem: TrafficFilters): Boolean {
        return oldItem.name == newItem.name
    }

    override fun areContentsTheSame(oldItem: TrafficFilters, newItem: TrafficFilters): Boolean {
        return oldItem == newItem
    }
}
