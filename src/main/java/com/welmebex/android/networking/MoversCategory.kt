package com.welmebex.android.networking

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
