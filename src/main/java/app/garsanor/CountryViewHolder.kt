/*
 * Holds a country row's binding; the binding's root is the row view.
 */
package app.garsanor

import androidx.recyclerview.widget.RecyclerView
import app.databinding.GarsaNorCountryBinding

class CountryViewHolder(
    val binder: GarsaNorCountryBinding
) : RecyclerView.ViewHolder(binder.root)
