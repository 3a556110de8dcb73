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
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.models.SearchItem
import com.welmebex.android.ui.search.searchstocksandexperts.SearchStockAndExpertViewModel
import elements.ListDivider
import lambda.addExpertItem
import lambda.addHeaderItem
import lambda.searchTopBar
import app.theme.Dimens

/**
 * Search screen: a top bar bound to the view model's query, a divider, then one lazy list fed by
 * every collected result flow.
 */
@Composable
fun SearchStocksAndExpertsScreen(
    viewModel: SearchStockAndExpertViewModel,
    onProClicked: (Int) -> Unit,
    onExpertClicked: (SearchItem.Expert) -> Unit,
    onTickerClicked: (String, String) -> Unit,
    goBack: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        searchTopBar(
            viewModel.query,
            { viewModel.onQueryChanged(it) },
            R.string.type_analyst_name_or_symbol, goBack)

        val searchResultModifier =
            Modifier.padding(horizontal = Dimens.screenPadding, vertical = Dimens.screenPadding)

        // Collection follows the lifecycle, so these flows are not collected while the screen is
        // below the started state.
        val searchResultsState = viewModel.searchResults.collectAsStateWithLifecycle()
        val recentsFlow = viewModel.recentSearches.collectAsStateWithLifecycle()
        val errorStateFlow = viewModel.errorState.collectAsStateWithLifecycle()

        val stockResultsFlow = viewModel.stockResults.collectAsStateWithLifecycle()
        val expertResultsFlow = viewModel.expertResults.collectAsStateWithLifecycle()
        val portfolioResultsFlow = viewModel.portfolioResults.collectAsStateWithLifecycle()
        val filteredStockResultsFlow = viewModel.filteredResults.collectAsStateWithLifecycle()
        val logoState = viewModel.logoResults.collectAsStateWithLifecycle()

        ListDivider()

        val lazyListState = rememberLazyListState()

        // Keyed on Unit, so it starts once when the screen enters composition and is not restarted
        // on recomposition. It shares the list state with the LazyColumn below, which it needs in
        // order to scroll it.
        LaunchedEffect(Unit) {
            ScrollOnResultsCoroutine(viewModel, lazyListState)
        }

        LazyColumn(
            state = lazyListState,
            content = SearchResultsContent(
                viewModel, searchResultModifier, onExpertClicked, recentsFlow,
                onTickerClicked, searchResultsState, onProClicked, errorStateFlow,
                stockResultsFlow, expertResultsFlow, portfolioResultsFlow,
                filteredStockResultsFlow, logoState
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
    // An empty list adds nothing, not even the header, so empty categories leave no lone title.
    if (list.isNotEmpty()) {
        // Expert types without their own title get the hyphen string.
        val title = when (type) {
            ExpertType.ANALYSTS -> R.string.analysts
            ExpertType.CORPORATE_INSIDERS -> R.string.corporate_insiders
            ExpertType.FINANCIAL_BLOGGERS -> R.string.financial_bloggers
            ExpertType.HEDGE_FUND_MANAGERS -> R.string.hedge_fund_managers
            else -> R.string.hyphen
        }
        addHeaderItem(this, type, title)
        for (item in list) {
            // Every item receives the query value as it stands when this section is built.
            addExpertItem(
                this, type.name, item, queryState.value, onExpertClicked,
                itemModifier
            )
        }
    }
}
