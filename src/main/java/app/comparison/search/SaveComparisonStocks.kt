/*
 * Stores a popular comparison's tickers as the compared stocks for the given country filter, then
 * signals navigation back.
 */
package app.comparison.search

import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.LastComparedStock
import com.welmebex.android.models.PopularComparisonsItem
import com.welmebex.android.ui.ralsaren.search.AddToComparisonViewModel

class SaveComparisonStocks(
    private val viewModel: AddToComparisonViewModel,
    private val item: PopularComparisonsItem,
    private val countryFilter: CountryFilterEnum
) {
    suspend operator fun invoke() {
        viewModel.comparisonRepository.updateCountryFilters(
            item.stocks.map { LastComparedStock(it, "") },
            countryFilter
        )

        // This is emitted only after the repository update returns, so the screen leaves once the
        // stocks are saved.
        viewModel._navigateBack.emit(Unit)
    }
}
