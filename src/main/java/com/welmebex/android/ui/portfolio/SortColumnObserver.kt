/*
 * Refreshes the sort-column arrow whenever the selected column index changes, ignoring the index
 * passed in.
 */
package com.welmebex.android.ui.portfolio

import androidx.lifecycle.Observer

internal class SortColumnObserver(private val updateSelectedColumnIndicator: UpdateSelectedColumnIndicator) : Observer<Int> {
    override fun onChanged(t: Int) = updateSelectedColumnIndicator.updateIndicator()
}
