/*
 * Pairs a tax type with an amount and an optional stock price.
 */
package com.welmebex.android.models

data class TransactionData(
        val type: TaxType,
        val value: Double,
        val price: PtfStockPrice?
)
