/*
 * Toggles a popular stock in the portfolio, only when runInitiationProcess returns true.
 */
package addsymbol

import com.welmebex.android.models.PopularStockItem
import com.welmebex.android.ui.onboarding.addsymbol.AddSymbolViewModel

class AddPopularStockCoroutine(val model: AddSymbolViewModel, val item: PopularStockItem) {

    suspend operator fun invoke() {
        if (model.runInitiationProcess()) {
            if (item.isAdded.value == true) {
                model.removeStock(item.ticker)
            } else {
                model.addStockToPortfolio(item.ticker, item.stockTypeId, null)
            }
        }

        // Runs on both paths, so the isAdding flag set by the caller is cleared even when nothing
        // was changed.
        model.isAdding.postValue(false)
    }
}
