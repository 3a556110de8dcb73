/*
 * Holds a BloggerPredictionBinding and gives its root view to RecyclerView as the row's item view.
 */
package app.bloggers

import androidx.recyclerview.widget.RecyclerView
import app.databinding.BloggerPredictionBinding

class BloggerPredictionViewHolder(val binding: BloggerPredictionBinding) : RecyclerView.ViewHolder(binding.root)
