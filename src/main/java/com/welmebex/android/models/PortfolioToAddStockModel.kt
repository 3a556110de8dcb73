/*
 * Holds one portfolio row offered when adding a stock, and derives its color resources from
 * whether that portfolio is selected.
 */
package com.welmebex.android.models

import com.welmebex.android.R
import com.welmebex.android.entities.PortfolioType

data class PortfolioToAddStockModel(
    val id: Int,
    val portfolioName: String,
    val portfolioType: PortfolioType,
    val isSelectedPortfolio: Boolean,
    val hasTicker: Boolean
) {

    val isUserWatchlist : Boolean
        get() = portfolioType == PortfolioType.USER_WATCHLIST

    val colorRes : Int
        get() = if (isSelectedPortfolio) R.color.primary else R.color.text_grey

    /**
     * The unselected case reuses text_grey, so this differs from colorRes only when the portfolio
     * is selected.
     */
    val alphaColorRes : Int
        get() = if (isSelectedPortfolio) R.color.primary_opaque else R.color.text_grey

    val containerColorRes : Int
        get() = if (isSelectedPortfolio) R.color.primary else R.color.container

    override fun toString(): String {
        return "PortfolioToAddStockModel(id=$id, portfolioName=$portfolioName, portfolioType=$portfolioType, isSelectedPortfolio=$isSelectedPortfolio, hasTicker=$hasTicker)"
    }


}
