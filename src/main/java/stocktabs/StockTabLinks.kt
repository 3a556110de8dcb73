package stocktabs

import com.welmebex.android.entities.StockTypeCondensed
import com.welmebex.android.ui.stockdetails.StockTabsAdapter.FragTypes

/**
 * The stock page tab a web link's page segment names (…/stocks/aapl/forecast), for an asset of
 * [type]; no segment, or one the app has no tab for, opens the overview.
 */
fun String?.toFragType(type: StockTypeCondensed): FragTypes = when (this) {
    "forecast" -> FragTypes.ANALYST_FORECASTS
    "analysis" -> FragTypes.STOCK_ANALYSIS
    "stock-investors" -> FragTypes.INVESTOR_SENTIMENT
    "stock-news" -> if (type == StockTypeCondensed.CRYPTO) FragTypes.CRYPTO_NEWS else FragTypes.NEWS_SENTIMENT
    "holdings" -> if (type == StockTypeCondensed.ETF) FragTypes.ETF_HOLDINGS else FragTypes.HOLDING_DETAILS
    else -> FragTypes.OVERVIEW
}
