package app.insiders

import com.welmebex.android.entities.Country
import com.welmebex.android.ui.insiderstocks.InsidersStocksViewModel

/** The insiders screen's loads: its hot stocks for one market. */
object InsidersStocksLoader {

    /** The insider hot stocks of [country], each with its real-time quote; null when the list call fails. */
    suspend fun fetchStocksForCountry(viewModel: InsidersStocksViewModel, country: Country) =
        viewModel.api.getInsidersStocks(country.name)
}
