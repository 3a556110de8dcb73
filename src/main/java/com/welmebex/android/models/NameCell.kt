/*
 * Holds a row's ticker, company name and active flag, taken from a RecentActivityModel.
 */
package com.welmebex.android.models

data class NameCell(
    val ticker: String,
    val companyName: String,
    val isActive: Boolean
) : RecentActivityCell {
    constructor(model: RecentActivityModel) : this(model.ticker, model.companyName, model.active)

    /**
     * Sorts alphabetically by ticker, and comparing with a RecentActivityCell that isn't a
     * NameCell throws ClassCastException.
     */
    override fun compareTo(other: RecentActivityCell): Int {
        other as NameCell
        return ticker.compareTo(other.ticker)
    }

}
