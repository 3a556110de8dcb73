/*
 * Adds or removes a searched stock, choosing by isInPortfolio, and passes the company name into
 * the add call, which the popular-chip flow does not.
 */
package addsymbol

import com.welmebex.android.entities.SearchResultCategory
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.models.SearchItem
import com.welmebex.android.ui.onboarding.addsymbol.AddSymbolViewModel

class AddStockCoroutine(val model: AddSymbolViewModel, val stock: SearchItem.Stock) {

    suspend operator fun invoke() {
        if (model.runInitiationProcess()) {
            if (stock.isInPortfolio) {
                model.removeStock(stock.ticker)
            } else {
                // Maps the search category to a stock type: CRYPTO becomes CRYPTOCURRENCY, and
                // TICKER or any other unlisted category falls back to STOCK.
                val type = when(stock.searchResultType) {
                    SearchResultCategory.ETF -> StockTypeId.ETF
                    SearchResultCategory.FUND -> StockTypeId.FUND
                    SearchResultCategory.CRYPTO -> StockTypeId.CRYPTOCURRENCY
                    else -> StockTypeId.STOCK
                }
                model.addStockToPortfolio(stock.ticker, type, stock.companyName)
            }
        }

        model.isAdding.postValue(false)
    }
}
