/*
 * Holds a stock's average volume and currency as a cell whose value is that volume.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.CurrencyType

import com.welmebex.android.compareToNullSafe

data class AverageVolumeCell(val avgVolume: Double?, override val currency: CurrencyType) : DetailedStockCell, CapitalOrVolume {

    override val value = avgVolume

    constructor(model: StockModel) : this(model.avgVolume, model.currencyType)

    /**
     * Other must be an AverageVolumeCell; any other cell type makes the cast throw.
     */
    override fun compareTo(other: DetailedStockCell) =
        avgVolume.compareToNullSafe((other as AverageVolumeCell).avgVolume)
}
