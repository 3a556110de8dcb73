package app.lambda

import app.databinding.SearchStockHeaderBinding

/**
 * Header row holder whose item view is the binding's root view.
 */
class TextHeaderViewHolder(
    val binder: SearchStockHeaderBinding
) : SearchItemViewHolder(binder.root)
