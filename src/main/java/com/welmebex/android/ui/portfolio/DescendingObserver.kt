/*
 * Refreshes the sort-column arrow whenever the descending flag changes; the new value itself is
 * ignored.
 */
package com.welmebex.android.ui.portfolio

import androidx.lifecycle.Observer

internal class DescendingObserver(private val updateSelectedColumnIndicator: UpdateSelectedColumnIndicator) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        updateSelectedColumnIndicator.updateIndicator()
    }
}
