/*
 * Routes navigation away from the stock overview to one of two destinations, picked by the index
 * fixed at construction: 0 leads to StockDetailToGarsaNorDirections, any other value to
 * ActionStockDetailToFinancials. Both paths pass the ticker and the currency that the fragment's
 * stockDetailViewModel holds when the callback is invoked, not when it is built.
 */
package app.stockdetail.overview

import androidx.navigation.NavController
import app.stockdetails.ActionStockDetailToFinancials
import app.stockdetails.StockDetailToGarsaNorDirections
import com.welmebex.android.entities.CurrencyType

class NavigateToStockCallback(val ticker: String,
                              val fragment: StockOverviewFragment,
                              val index: Int) :
    Function1<NavController, Unit> {
    override fun invoke(navController: NavController) {
        when(index) {
            0 -> navigate1(navController)
            else -> navigate2(navController)
        }
    }

    private fun navigate2(navController: NavController) {
        // There is no fallback here, so if no currency is set, null is passed as the code.
        val currency = fragment.stockDetailViewModel.currency.value?.code
        val destination = ActionStockDetailToFinancials(ticker, currency)
        navController.navigate(destination)
    }

    private fun navigate1(navController: NavController) {
        // Unlike navigate2, a missing currency is replaced with CurrencyType.OTHER before the
        // destination is built.
        val currency = fragment.stockDetailViewModel.currency.value
            ?: CurrencyType.OTHER
        val destination = StockDetailToGarsaNorDirections(ticker, currency)
        navController.navigate(destination)
    }
}
