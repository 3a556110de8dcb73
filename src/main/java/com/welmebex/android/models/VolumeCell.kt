/*
 * Orders cells by trading volume and exposes that volume, with its currency, as the generic value.
 */
package com.welmebex.android.models

import com.welmebex.android.compareToNullSafe

import com.welmebex.android.entities.CurrencyType

data class VolumeCell(val volume: Double?, override val currency: CurrencyType): DetailedStockCell, CapitalOrVolume {

    override val value = volume

    override fun compareTo(other: DetailedStockCell): Int {
        // The other cell must also be a VolumeCell, or the cast throws.
        return volume.compareToNullSafe((other as VolumeCell).volume)
    }
}
