package com.welmebex.android.models

import com.welmebex.android.entities.Sector

/**
 * The sector column of a detailed row.
 */
data class SectorCell(val sector: Sector?) : DetailedStockCell {

    constructor(model: StockModel) : this(model.sector)

    override fun compareTo(other: DetailedStockCell): Int {
        return compareValues(sector, (other as SectorCell).sector)
    }
}
