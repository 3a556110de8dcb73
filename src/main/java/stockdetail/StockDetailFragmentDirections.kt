/*
 * Builds the NavDirections for each action that leaves the stock page. Every function passes its
 * arguments unchanged to a directions class and returns the result typed as NavDirections. The
 * private constructor leaves the companion as the only way to reach these builders.
 */
package stockdetail

import androidx.navigation.NavDirections
import app.binding2.NavDirectionsFactory
import app.stockdetails.ActionStockDetailToBloggerSentiment
import app.stockdetails.ActionStockDetailToFinancials
import app.stockdetails.StockDetailToCyraToActivityDirections
import app.stockdetails.StockDetailToIxnoZaDirections
import app.stockdetails.StockDetailToLorviLorDirections
import app.stockdetails.StockDetailToNewsSentimentDirections
import app.stockdetails.StockDetailToTechnicalsDirections
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.models.SimpleStockInfo

/**
 * The stock page's directions: one builder for each action of stockDetailFragment.
 */
class StockDetailFragmentDirections private constructor() {
    /**
     * Because these builders live in the companion, callers invoke them on the class itself, much
     * as they would call static methods.
     */
    companion object {
        /**
         * currencyCode may be null and is passed through as it is.
         */
        fun actionStockDetailToFinancials(ticker: String, currencyCode: String?): NavDirections =
            ActionStockDetailToFinancials(ticker, currencyCode)

        fun actionStockDetailToBloggerSentiment(ticker: String): NavDirections =
            ActionStockDetailToBloggerSentiment(ticker)

        /**
         * company may be null; withMinutesIndicators is passed straight to the technicals
         * directions.
         */
        fun stockDetailToTechnicalsDirections(tickerName: String, company: String?, withMinutesIndicators: Boolean): NavDirections =
            StockDetailToTechnicalsDirections(tickerName, company, withMinutesIndicators)

        fun stockDetailToIxnoZaDirections(ticker: String): NavDirections = StockDetailToIxnoZaDirections(ticker)

        fun stockDetailToLorviLorDirections(ticker: String): NavDirections = StockDetailToLorviLorDirections(ticker)

        fun stockDetailToNewsSentimentDirections(ticker: String): NavDirections =
            StockDetailToNewsSentimentDirections(ticker)

        /**
         * Unlike the other actions, this one takes the whole SimpleStockInfo and a CurrencyType
         * rather than a ticker string.
         */
        fun stockDetailToCyraToActivityDirections(simpleInfo: SimpleStockInfo, currency: CurrencyType): NavDirections =
            StockDetailToCyraToActivityDirections(simpleInfo, currency)

        /** The plans page, which the pro ribbon opens. */
        fun stockDetailPaywallClosed(): NavDirections = NavDirectionsFactory.openPlans()
    }
}
