package com.welmebex.android.models

import bindings.DateBindingAdapters
import com.welmebex.android.entities.CurrencyType

data class VolumeCell(val volume: Double?, val currency: CurrencyType): DetailedStockCell, CapitalOrVolume {

    override val volumeCopy = volume

    /**
     * Comparing against any other DetailedStockCell type throws ClassCastException from the cast.
     */
    override fun compareTo(other: DetailedStockCell): Int {
        return DateBindingAdapters.compareNullable(volume, (other as VolumeCell).volume)
    }
}
