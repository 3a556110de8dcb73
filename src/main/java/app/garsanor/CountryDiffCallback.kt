package app.garsanor

import androidx.recyclerview.widget.DiffUtil
import com.welmebex.android.models.GarsaNorCountryData

/**
 * Rows are the same item when their country matches; equals decides whether a row must be rebound.
 */
object CountryDiffCallback : DiffUtil.ItemCallback<GarsaNorCountryData>() {

    override fun areContentsTheSame(
        oldItem: GarsaNorCountryData,
        newItem: GarsaNorCountryData
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: GarsaNorCountryData,
        newItem: GarsaNorCountryData
    ): Boolean {
        return oldItem.country == newItem.country
    }
}
