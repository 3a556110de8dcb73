package notifications

import androidx.recyclerview.widget.RecyclerView

import app.databinding.SearchStockHeaderBinding

/**
 * The binding's headerView becomes this holder's itemView.
 */
internal class NoDataViewHolder(val binding: SearchStockHeaderBinding) :
    RecyclerView.ViewHolder(binding.headerView)
