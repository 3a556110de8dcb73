/*
 * ETF asset classes, each carrying its numeric code from 1 to 6.
 */
package com.welmebex.android.entities

enum class EtfAssetClass(override val value: Int) : IValueEnum {
    Alternatives(1),
    AssetAllocation(2),
    Commodities(3),
    Currency(4),
    Equity(5),
    FixedIncome(6)
}
