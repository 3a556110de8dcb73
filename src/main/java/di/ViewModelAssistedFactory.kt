package di

import app.garsanor.StockTrafficViewModel
import com.welmebex.android.entities.CurrencyType

/**
 * Builds a stock's website-traffic view model for the ticker and currency the page opens with
 * (StockTrafficViewModel.provideFactory hands its requests here).
 */
fun interface ViewModelAssistedFactory {
    fun create(ticker: String, currencyType: CurrencyType): StockTrafficViewModel
}
