/*
 * Gives adapters a settable callback that receives the tapped stock.
 */
package com.welmebex.android.ui.search

import com.welmebex.android.models.SearchItem

interface SearchItemSelect {
    var onItemClick: (SearchItem.Stock) -> Unit
}
