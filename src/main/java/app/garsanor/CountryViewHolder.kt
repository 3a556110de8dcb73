package app.garsanor

import androidx.recyclerview.widget.RecyclerView
import databinding.UserGeographyRowBinding

/**
 * Holds the row binding so the adapter can set country data on bind.
 */
class CountryViewHolder(
    val binder: UserGeographyRowBinding
) : RecyclerView.ViewHolder(binder.root)
