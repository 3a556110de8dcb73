package com.welmebex.android.ui

import android.view.View
import android.widget.TextView
import com.welmebex.android.ui.insiderstocks.bindPriceAndPercentChanges

/**
 * A row's price change: the change and its
 * percent after an arrow, coloured by the change's sign. Without a price or a change the text is
 * emptied, and with hideOnEmpty the view is hidden until a later bind has them.
 */
fun setPriceChangeText(
    view: TextView,
    price: Double?,
    changeAmount: Double?,
    changePercent: Double?,
    hideOnEmpty: Boolean?
) {
    val empty = price == null || changeAmount == null || changePercent == null
    if (hideOnEmpty == true) {
        view.visibility = if (empty) View.GONE else View.VISIBLE
    }
    view.bindPriceAndPercentChanges(if (empty) null else changeAmount, changePercent)
}
