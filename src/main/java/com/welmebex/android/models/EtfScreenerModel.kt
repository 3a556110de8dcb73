/*
 * Describes one row of an ETF screener as display cell models alongside raw type, country,
 * currency, asset-class and expense-ratio-group values.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.EtfAssetClass
import com.welmebex.android.entities.ExpenseRatioGroupEnum
import com.welmebex.android.entities.StockTypeId
import filters2.ComposableCell
import filters2.PriceTableModel
import filters2.PriceTargetModel
import filters2.SimpleTableModel
import filters2.SmartScoreTableModel
import filters2.TickerTableModel
import filters2.ValueTableModel

data class EtfScreenerModel(
    val ticker: TickerTableModel,
    val companyName: SimpleTableModel,
    val stockType: StockTypeId,
    val country: Country,
    val currency: CurrencyType,
    val smartScore: SmartScoreTableModel,
    val etfFocus: SimpleTableModel,
    val dividendYield: SimpleTableModel,
    val price: PriceTableModel,
    val analystPriceTarget: PriceTargetModel,
    val bestAnalystPriceTarget: PriceTargetModel,
    val etfAssetClass: EtfAssetClass?,
    val aum: ValueTableModel,
    val expenseRatio: SimpleTableModel,
    val expenseRatioEnum: ExpenseRatioGroupEnum?,
) {
    /**
     * Built once in the constructor, in the display order shown; the raw values are left out. As a
     * body property it is ignored by the generated equals, hashCode and copy parameters, but copy
     * rebuilds it from the new values.
     */
    val fieldList: List<ComposableCell> = listOf(
        ticker,
        companyName,
        aum,
        price,
        smartScore,
        analystPriceTarget,
        bestAnalystPriceTarget,
        expenseRatio,
        dividendYield,
        etfFocus
    )

    companion object
}
