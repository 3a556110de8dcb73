/*
 * Lists the three groupings a portfolio allocation can be broken down by.
 */
package com.welmebex.android.models

enum class PortfolioAllocationState {

    COMPANY, SECTOR, MARKET_CAP
}
