package com.welmebex.android.models

/**
 * Upside from [price] to [target] in percent: price 50, target 60 gives 20.0. Null when either is
 * missing or zero (TopStock.percentChange's rule).
 */
fun upsidePercent(target: Double?, price: Double?): Double? = TopStock.percentChange(price, target)?.times(100)
