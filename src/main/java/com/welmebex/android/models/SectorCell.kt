package com.welmebex.android.models

import com.welmebex.android.entities.Sector

/** A holding's sector in the detailed table, sorted in the sectors' order. */
data class SectorCell(val sector: Sector?) : DetailedStockCell {
    constructor(model: StockModel) : this(model.sector)

    override fun compareTo(other: DetailedStockCell): Int =
        compareValues(sector, (other as SectorCell).sector)
}
