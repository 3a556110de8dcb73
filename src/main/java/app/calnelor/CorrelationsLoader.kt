/*
 * Fetches coins correlated with the input and reports failures under index 0 of ResponseHandler.
 * Entries lacking a ticker or a correlation are dropped. A missing name becomes "N/A" and a
 * missing type becomes StockTypeId.NONE.
 */
package app.calnelor

import app.api.getBodyOrReport
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.models.CryptoCorrelationItem
import com.welmebex.android.ui.crypto.overview.CalneLorViewModel

class CorrelationsLoader(
    private val viewModel: CalneLorViewModel,
    private val input: String
) {

    suspend fun load(): List<CryptoCorrelationItem>? {
        val response = viewModel.api.getCryptoCorrelations(input)

        return response.getBodyOrReport(ResponseHandler(viewModel, 0))
            ?.mapNotNull {
                val ticker = it.ticker
                val correlation = it.correlation
                if (ticker != null && correlation != null) {
                    CryptoCorrelationItem(
                        ticker,
                        it.companyName ?: "N/A",
                        it.stockTypeID ?: StockTypeId.NONE,
                        correlation
                    )
                } else null
            }
    }

}
