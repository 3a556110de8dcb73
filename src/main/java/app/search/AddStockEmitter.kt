/*
 * Builds an add-to-portfolio button from the view model's API client, current portfolio id and
 * this stock, then sends it on the view model's channel.
 */
package app.search

import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.models.SearchItem
import com.welmebex.android.ui.search.searchstocks.AddStockViewModel
import app.compose.buttons.ButtonComposables

class AddStockEmitter(
    private val viewModel: AddStockViewModel,
    private val stock: SearchItem.Stock,
    private val stockTypeId: StockTypeId
) {
    suspend fun emit() {
        // The portfolio id is read once here, so the button keeps the id current at emit time.
        val button = viewModel.run {
            ButtonComposables.addStockToPortfolio(
                welmeBexApi,
                portfolioId.value,
                stock.ticker,
                stockTypeId,
                stock.companyName,
            )
        }
        viewModel.channel.send(button)
    }
}
