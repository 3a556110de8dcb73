/*
 * Holds the inflated lock-header binding, whose root becomes the item view.
 */
package garmeno

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AllocationsPreviewBinding

class LockHeaderViewHolder(val binding: AllocationsPreviewBinding) :
    RecyclerView.ViewHolder(binding.root)
