/*
 * Keeps a search binding plus observable typed text and a click flag that data binding can watch.
 */
package app.lambda

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.databinding.SearchStockItemBinding

class SearchInputViewHolder(
    val binder: SearchStockItemBinding,
    val typedText: ObservableField<String>,
    val clickEnabled: ObservableBoolean
) : SearchItemViewHolder(binder.root)
