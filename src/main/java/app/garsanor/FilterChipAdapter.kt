/*
 * Lists traffic filters as checkbox rows and keeps the user's picks in selectedFilters, which
 * every row's click listener reads and changes. After each click the whole current selection goes
 * to onFiltersUpdated.
 */
package app.garsanor

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.models.TrafficFilters
import com.welmebex.android.ui.inflater
import app.databinding.TrafficFiltersBinding2

class FilterChipAdapter(
    val onFiltersUpdated: (List<TrafficFilters>) -> Unit
) : ListAdapter<TrafficFilters, RecyclerView.ViewHolder>(TrafficFiltersDiffCallback) {

    val selectedFilters = mutableListOf<TrafficFilters>()
    val bindings = mutableListOf<TrafficFiltersBinding2>()

    private val TAG = FilterChipAdapter::class.simpleName

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as FilterViewHolder
        val filter = getItem(position)
        h.binder.also {
            // Rows are reused, so the checked state is set from selectedFilters on every bind
            // rather than kept in the view.
            it.checkBox.isChecked = selectedFilters.contains(filter)
            it.filters = filter
            it.checkBox.setOnClickListener {
                if (selectedFilters.contains(filter)) {
                    selectedFilters.remove(filter)
                } else {
                    // A unique filter (one device, one visitor kind, Global) is picked alone.
                    if (filter.unique || selectedFilters.any { f -> f.unique }) selectedFilters.clear()
                    // For example, with A and B picked, picking a unique U leaves only U; picking
                    // a plain C next clears U too, since U is unique, leaving C.
                    selectedFilters += filter
                    // Rebinds all rows so that chips dropped by the clear above show as unchecked.
                    notifyDataSetChanged()
                }
                onFiltersUpdated(selectedFilters)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binder = TrafficFiltersBinding2.inflate(parent.inflater(), parent, false)
            .also { bindings.add(it) }

        return FilterViewHolder(this, binder)
    }
}
