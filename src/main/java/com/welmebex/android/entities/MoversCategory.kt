/*
 * Eight mover categories with no integer code, so only name and ordinal identify each.
 */
package com.welmebex.android.entities

enum class MoversCategory {

    VolumeActives,
    DollarGainers,
    DollarLosers,
    DollarVolume,
    PercentGainers,
    PercentLosers,
    AnnualHigh,
    AnnualLow

}
