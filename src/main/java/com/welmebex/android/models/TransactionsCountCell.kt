/*
 * Recent-activity cell that orders by count; if the other cell is not a TransactionsCountCell, the
 * cast throws.
 */
package com.welmebex.android.models

data class TransactionsCountCell(
    val count: Int
) : RecentActivityCell {
    constructor(model: RecentActivityModel) : this(
        model.transactionsCount
    )

    override fun compareTo(other: RecentActivityCell): Int {
        other as TransactionsCountCell
        return this.count.compareTo(other.count)
    }
}
