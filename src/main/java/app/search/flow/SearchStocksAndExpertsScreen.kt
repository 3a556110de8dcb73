/*
 * Builds the stock and expert search screen from a top bar and a lazy result list. The top bar
 * shows the view model's query and passes edits to onQueryChanged. The screen collects settings,
 * recent searches, welvoRo and the stock and per-expert-type results as lifecycle-aware state. It
 * hands these, along with the click callbacks, to SearchResultsContent, which builds the list
 * content. A launched effect runs ScrollOnResultsCoroutine against the same list state, and
 * addExpertSection adds one titled group of expert rows for a single expert type.
 */
package app.search.flow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.ui.stockdetails.StockTabsAdapter
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.models.SearchItem
import com.welmebex.android.ui.search.searchstocksandexperts.SearchStockAndExpertViewModel
import app.ui.elements.ListDivider
import app.lambda.addExpertItem
import app.lambda.addHeaderItem
import app.lambda.SearchTopBar
import app.theme.Dimens

@Composable
fun SearchStocksAndExpertsScreen(
    viewModel: SearchStockAndExpertViewModel,
    onProClicked: (GaElementEnum) -> Unit,
    onExpertClicked: (SearchItem.Expert) -> Unit,
    onTickerClicked: (SearchItem.Stock, StockTabsAdapter.FragTypes) -> Unit,
    goBack: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        SearchTopBar(
            viewModel.query,
            { viewModel.onQueryChanged(it) },
            R.string.type_analyst_name_or_symbol, goBack)

        val searchResultModifier =
            Modifier.padding(horizontal = Dimens.screenPadding, vertical = Dimens.screenPadding)

        val isProState = viewModel.settings.collectAsStateWithLifecycle()
        val recentsFlow = viewModel.recentSearches.collectAsStateWithLifecycle()
        val mediaBuzzState = viewModel.welvoRo.collectAsStateWithLifecycle()

        val stockResultsFlow = viewModel.stockResults.collectAsStateWithLifecycle()
        val analystsState = viewModel.analysts.collectAsStateWithLifecycle()
        val bloggersState = viewModel.bloggers.collectAsStateWithLifecycle()
        val insidersState = viewModel.insiders.collectAsStateWithLifecycle()
        val hedgeFundsState = viewModel.hedgeFunds.collectAsStateWithLifecycle()

        ListDivider()

        val lazyListState = rememberLazyListState()

        // Keyed on Unit, the effect starts once when the screen enters composition and is
        // cancelled when it leaves. It receives the same lazyListState that is passed to the
        // LazyColumn below.
        LaunchedEffect(Unit) {
            ScrollOnResultsCoroutine(viewModel, lazyListState)(this)
        }

        LazyColumn(
            state = lazyListState,
            content = SearchResultsContent(
                viewModel, searchResultModifier, onExpertClicked, recentsFlow,
                onTickerClicked, isProState, onProClicked, mediaBuzzState,
                stockResultsFlow, analystsState, bloggersState,
                insidersState, hedgeFundsState
            )
        )
    }
}

// Adds a titled section listing the given experts; nothing is added for an empty list.
fun LazyListScope.addExpertSection(
    list: List<SearchItem.Expert>,
    type: ExpertType,
    queryState: MutableState<String>,
    onExpertClicked: (item: SearchItem.Expert) -> Unit,
    itemModifier: Modifier
) {
    // An empty list adds neither a header nor any rows, so an expert type with no matches leaves
    // no blank section.
    if (list.isNotEmpty()) {
        // Any expert type other than the four listed here gets R.string.hyphen as its header
        // title.
        val title = when (type) {
            ExpertType.ANALYST -> R.string.analysts
            ExpertType.INSIDER -> R.string.corporate_insiders
            ExpertType.BLOGGER -> R.string.financial_bloggers
            ExpertType.INSTITUTIONAL -> R.string.hedge_fund_managers
            else -> R.string.hyphen
        }
        addHeaderItem(type, title)
        for (item in list) {
            // Each row gets the type name and the query text that is current when the section is
            // built.
            addExpertItem(
                type.name, item, queryState.value, onExpertClicked,
                itemModifier
            )
        }
    }
}
