/*
 * Treats two portfolios as the same item whenever their ids are equal, whatever their other fields
 * hold.
 */
package com.welmebex.android.ui.portfolio

import com.welmebex.android.models.PortfolioModel

object ImportedPortfolioMatcher : (PortfolioModel, PortfolioModel) -> Boolean {
    override fun invoke(old: PortfolioModel, new: PortfolioModel): Boolean {
        return old.id == new.id
    }
}
