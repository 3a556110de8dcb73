/*
 * RecyclerView holder whose item view is the root of one TrafficFiltersBinding2 row, kept together
 * with its FilterChipAdapter.
 */
package app.garsanor

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TrafficFiltersBinding2

class FilterViewHolder(
    val adapter: FilterChipAdapter,
    val binder: TrafficFiltersBinding2
) : RecyclerView.ViewHolder(binder.root) {
    companion object {
        val DEFAULT_VIEW_TYPE = 0
    }
}
