/*
 * Wraps the header binding, using its root view as the row.
 */
package app.search.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SearchStockHeaderBinding

class NoResultsViewHolder(val binder: SearchStockHeaderBinding) :
    RecyclerView.ViewHolder(binder.root)
