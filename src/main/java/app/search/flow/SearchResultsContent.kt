/*
 * Adds the search screen's rows to a lazy list from the view model and the State holders passed
 * in, reading their current values on each call. Before a search can run it lists recent searches,
 * a pro promo and media buzz stocks. While loading it shows a single no-data row. Otherwise it
 * lists matching stocks, followed by analyst, blogger, insider and institutional sections in that
 * order. Click callbacks reach the row builders unchanged.
 */
package app.search.flow

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.lambda.GoProBannerItem
import app.lambda.addExpertItem
import app.lambda.addHeaderItem
import app.lambda.addProPromoItem
import app.lambda.addStockItem
import app.ui.elements.noDataItem
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.models.SearchItem
import com.welmebex.android.ui.search.searchstocksandexperts.SearchStockAndExpertViewModel
import com.welmebex.android.ui.stockdetails.StockTabsAdapter

class SearchResultsContent(
    private val model: SearchStockAndExpertViewModel,
    private val modifier: Modifier,
    private val onExpertClick: (SearchItem.Expert) -> Unit,
    private val recentSearches: State<List<SearchItem>>,
    private val onStockClick: (SearchItem.Stock, StockTabsAdapter.FragTypes) -> Unit,
    private val isPro: State<Boolean>,
    private val onProClick: (GaElementEnum) -> Unit,
    private val mediaBuzzStocks: State<List<SearchItem.Stock>>,
    private val stocks: State<List<SearchItem.Stock>>,
    private val analysts: State<List<SearchItem.Expert>>,
    private val bloggers: State<List<SearchItem.Expert>>,
    private val insiders: State<List<SearchItem.Expert>>,
    private val institutionals: State<List<SearchItem.Expert>>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The three branches exclude each other: an empty query wins over isLoading, and result
        // sections render only when neither holds.
        if (!model.canSearch.value) {
            // An empty history adds neither the header nor any row.
            if (recentSearches.value.isNotEmpty()) {
                scope.addHeaderItem("recent_searches", R.string.recent_searches)
                recentSearches.value.forEach {
                    // Headers and other SearchItem types add no row.
                    when (it) {
                        is SearchItem.Expert -> {
                            // An empty string takes the slot where the results section passes the
                            // current query text.
                            scope.addExpertItem("recent", it, "", onExpertClick, modifier)
                        }
                        is SearchItem.Stock -> {
                            scope.addStockItem("recent", it, "", onStockClick, modifier)
                        }
                        else -> {}
                    }
                }
            }

            // For non-pro users this promo shows even with no history or media buzz, and a second
            // banner follows a non-empty media buzz list; both report TOP_STOCKS_TRY_NOW.
            if (!isPro.value) {
                scope.addProPromoItem(
                    { onProClick(GaElementEnum.TOP_STOCKS_TRY_NOW) },
                    modifier
                )
            }

            if (mediaBuzzStocks.value.isNotEmpty()) {
                scope.addHeaderItem("media_buzz", R.string.media_buzz_stocks)
                mediaBuzzStocks.value.forEach {
                    scope.addStockItem("media_buzz", it, "", onStockClick, modifier)
                }
                if (!isPro.value) {
                    val goProClickLambda = { onProClick(GaElementEnum.TOP_STOCKS_TRY_NOW) }
                    // Lazy list keys must be unique; this fixed key is added at most once per
                    // call.
                    scope.item(key = "go_pro_promo") {
                        // The banner is built as a callable object and applied to the item's scope
                        // receiver.
                        GoProBannerItem(modifier, goProClickLambda)(this)
                    }
                }
            }
        } else if (model.isLoading.value) {
            // No partial results render while loading: this single row takes the place of every
            // section.
            scope.noDataItem(R.string.no_search_results)
        } else {
            if (stocks.value.isNotEmpty()) {
                scope.addHeaderItem("stocks", R.string.ticker_company)
                stocks.value.forEach {
                    // Only these stock rows get the live query text, read once here.
                    scope.addStockItem(
                        "stocks",
                        it,
                        model.query.value,
                        onStockClick,
                        modifier
                    )
                }
            }
            // Expert sections receive the query State itself rather than its current value, and
            // their order here is their order on screen.
            scope.addExpertSection(
                analysts.value,
                ExpertType.ANALYST,
                model.query,
                onExpertClick,
                modifier
            )
            scope.addExpertSection(
                bloggers.value,
                ExpertType.BLOGGER,
                model.query,
                onExpertClick,
                modifier
            )
            scope.addExpertSection(
                insiders.value,
                ExpertType.INSIDER,
                model.query,
                onExpertClick,
                modifier
            )
            scope.addExpertSection(
                institutionals.value,
                ExpertType.INSTITUTIONAL,
                model.query,
                onExpertClick,
                modifier
            )
        }
    }
}
