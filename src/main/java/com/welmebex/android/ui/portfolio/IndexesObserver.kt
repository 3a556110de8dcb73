/*
 * Copies each list of featured indexes emitted by the observed LiveData into the adapter's indexes
 * property as it arrives.
 */
package com.welmebex.android.ui.portfolio

import androidx.lifecycle.Observer
import com.welmebex.android.models.FeaturedIndexModel
import com.welmebex.android.ui.markets.FeaturedIndexAdapter

internal class IndexesObserver(private val indexesAdapter: FeaturedIndexAdapter) : Observer<List<FeaturedIndexModel>> {
    override fun onChanged(t: List<FeaturedIndexModel>) { indexesAdapter.indexes = t }
}
