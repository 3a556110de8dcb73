/*
 * RecyclerView holder that keeps the header binding alongside its root view.
 */
package app.lambda

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SearchStockHeaderBinding

class TextHeaderViewHolder(
    val binder: SearchStockHeaderBinding
) : RecyclerView.ViewHolder(binder.root)
