/*
 * Holds a row binding and uses its root as the item view.
 */
package app.debug

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SearchStockHeaderBinding

class AnalyticsRowHolder(
    val binding: SearchStockHeaderBinding) : RecyclerView.ViewHolder(binding.root)
