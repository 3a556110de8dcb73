package notifications

import androidx.recyclerview.widget.RecyclerView

import app.databinding.SearchStockHeaderBinding

/**
 * The binding's root view becomes this holder's itemView.
 */
internal class NoDataViewHolder(val binding: SearchStockHeaderBinding) :
    RecyclerView.ViewHolder(binding.root)
