/*
 * Holds the covering card's binding so CoveringAdapter can bind it directly.
 */
package garmeno

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AnalystCoveringItemBinding

internal class CoveringItemViewHolder(
    val binder: AnalystCoveringItemBinding
) : RecyclerView.ViewHolder(binder.root) {
}
