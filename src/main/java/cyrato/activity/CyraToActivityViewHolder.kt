/*
 * Holds a row's generated binding so the adapter can set items.
 */
package cyrato.activity

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CyraToItemBindingBase

internal class CyraToActivityViewHolder(
    val binder: CyraToItemBindingBase
) : RecyclerView.ViewHolder(binder.root)
