/*
 * Shows country traffic rows in a RecyclerView, with CountryDiffCallback deciding which rows
 * change when a new list is submitted; each row's binding gets its country data and the
 * adapter-wide selectedId.
 */
package app.garsanor

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.models.GarsaNorCountryData
import com.welmebex.android.ui.inflater
import app.databinding.GarsaNorCountryBinding

class CountryAdapter : ListAdapter<GarsaNorCountryData, RecyclerView.ViewHolder>(
    CountryDiffCallback
) {

    private val TAG = CountryAdapter::class.simpleName

    var selectedId: Long = 0L

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        (holder as CountryViewHolder).binder.also {
            it.countryData = item
            // Every row receives the same selectedId, and assigning that field does not rebind the
            // visible rows by itself.
            it.countryId = selectedId
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val inflater = parent.inflater()
        val binder = GarsaNorCountryBinding.inflate(inflater, parent, false)
        return CountryViewHolder(binder)
    }

}
