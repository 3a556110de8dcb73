package com.welmebex.android.entities

/**
 * Allows splitting of [StockTypeId] into some UI friendly representations
 */
enum class StockTypeCondensed {
    STOCK,
    FUND,
    ETF,
    CRYPTO,
    INDEX,
    /**
     * NONE is also what StockTypeId entries get when they pass no condensed value.
     */
    NONE;
}
