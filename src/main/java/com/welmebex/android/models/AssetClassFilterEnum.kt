/*
 * ETF asset-class filter options. Each pairs an integer value and display string with the matching
 * EtfAssetClass entry held in networkEnum, so a chosen filter maps directly to that entry.
 */
package com.welmebex.android.models

import com.welmebex.android.R
import com.welmebex.android.entities.EtfAssetClass
import com.welmebex.android.entities.IValueEnum
import com.welmebex.android.entities.WithStringRes

enum class AssetClassFilterEnum(
    override val value: Int,
    override val stringRes: Int,
    val networkEnum: EtfAssetClass
) : IValueEnum, WithStringRes {
    /**
     * Values run from 1 to 6 in the alphabetical order of the entries.
     */
    ALTERNATIVES(1, R.string.asset_class_alternatives, EtfAssetClass.Alternatives),
    ASSET_ALLOCATION(2, R.string.asset_class_allocation, EtfAssetClass.AssetAllocation),
    COMMODITIES(3, R.string.asset_class_commodities, EtfAssetClass.Commodities),
    CURRENCY(4, R.string.asset_class_currency, EtfAssetClass.Currency),
    EQUITY(5, R.string.asset_class_equity, EtfAssetClass.Equity),
    FIXED_INCOME(6, R.string.asset_class_fixed_income, EtfAssetClass.FixedIncome);
}
