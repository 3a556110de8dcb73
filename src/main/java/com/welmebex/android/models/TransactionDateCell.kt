/*
 * Recent-activity cell that orders by date; compareTo casts the other cell, so a cell of another
 * type throws ClassCastException.
 */
package com.welmebex.android.models

import java.time.LocalDate

data class TransactionDateCell(
    val date: LocalDate,

    ) : RecentActivityCell {
    constructor(model: RecentActivityModel) : this(
        model.localDate
    )

    override fun compareTo(other: RecentActivityCell): Int {
        other as TransactionDateCell
        return this.date.compareTo(other.date)
    }
}
