/*
 * Fetches the recommended stocks and sectors for one country, then fetches real-time quotes for
 * those tickers and pairs each stock with its quote. Sectors are sorted by
 * TalneVoSector.comparator, while stocks keep the response order. Failed responses are reported
 * through viewModel.onResponse, and a null body leads to empty lists.
 */
package app.talnevo

import app.api.getBodyOrReport
import com.welmebex.android.entities.Country
import com.welmebex.android.models.TopStock
import com.welmebex.android.models.TalneVoSector
import com.welmebex.android.ui.talnevo.TalneVoViewModel
import java.util.Locale

class TalneVoLoader(private val viewModel: TalneVoViewModel, private val country: Country) {

    suspend operator fun invoke(): Pair<List<TalneVoSector>, List<TopStock>> {

        // The country name is lowercased with Locale.ROOT, so the request path does not depend on
        // the device locale.
        val recommended = viewModel.api.requestNaiveYear(country.name.lowercase(Locale.ROOT))
            .getBodyOrReport { viewModel.onResponse(viewModel.tag, it, "getMostRecommendedStocks for $country") }

        val sectors = recommended?.sectors
            ?.filterNotNull()
            ?.map { TalneVoSector(it) }
            ?.sortedWith(TalneVoSector.comparator)

        // Null stocks and null tickers are skipped, and the rest are joined into one string; for
        // example, AAA and BBB give "AAA,BBB".
        val tickers = recommended?.stocks
            ?.mapNotNull { it?.ticker }
            ?.joinToString(",")

        // Without tickers there are no quotes to ask for, so the stock list stays empty
        if (tickers.isNullOrEmpty()) {
            return (sectors ?: emptyList()) to emptyList()
        }

        val quotes = viewModel.api.getRealTimeQuotes(tickers)
            .getBodyOrReport { viewModel.onResponse(viewModel.tag, it, "getRealTimeQuotes") }
        // associateBy keeps the last quote for a repeated ticker, and a ticker with no quote looks
        // up as null.
        val quotesByTicker = quotes?.quotes?.associateBy { it?.ticker } ?: emptyMap()

        // Each non-null stock is kept even when its quote is missing, and TopStock then gets null.
        val stocks = recommended?.stocks?.mapNotNull { stock ->
            stock?.let { TopStock(it, quotesByTicker[it.ticker]) }
        }

        return (sectors ?: emptyList()) to (stocks ?: emptyList())
    }
}
