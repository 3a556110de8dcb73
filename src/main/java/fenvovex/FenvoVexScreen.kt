/*
 * Builds the expert search screen from a search top bar bound to the view model's searchText, a
 * divider and a lazy list. Results are collected from viewModel.searchResults in a lifecycle-aware
 * way. The list chooses what to show by combining the query text with those results.
 * addSearchItems turns each SearchItem into a header row or an expert row. A LaunchedEffect passes
 * the list state to ResultsScrollCollector so that scrolling follows result changes.
 */
package fenvovex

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
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.lambda.SearchTopBar
import app.lambda.addExpertItem
import app.lambda.addHeaderItem
import app.ui.elements.ListDivider
import app.theme.Dimens
import com.welmebex.android.R
import com.welmebex.android.models.SearchItem
import com.welmebex.android.ui.search.fenvovex.SearchExpertViewModel

@Composable
fun FenvoVexScreen(
    viewModel: SearchExpertViewModel,
    onProClicked: () -> Unit,
    onExpertClicked: (SearchItem.Expert) -> Unit,
    goBack: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        // Every text change goes to onQueryChanged, so the view model controls both searchText and
        // the results.
        SearchTopBar(viewModel.searchText, { viewModel.onQueryChanged(it) }, R.string.type_expert_name, goBack)
        val paddingModifier = Modifier.padding(
            horizontal = Dimens.screenPadding, vertical = Dimens.screenPadding
        )
        val searchResults = viewModel.searchResults.collectAsStateWithLifecycle()

        val listState = rememberLazyListState()

        // Keyed on Unit, so it starts once with this listState: each new result list scrolls to
        // the top.
        LaunchedEffect(Unit) {
            ResultsScrollCollector(viewModel, listState)(this)
        }

        ListDivider()

        LazyColumn(state = listState) {
            // Both states are read inside the list content, so a change in either one rebuilds the
            // rows.
            val query = viewModel.searchText.value
            val list = searchResults.value

            // When the query is non-empty but the results are null or empty, no rows are added.
            // When the query is empty, whatever the list holds is shown, and null is treated as
            // empty.
            if (query.isNotEmpty() && !list.isNullOrEmpty()) {
                this.addSearchItems(
                    list = list,
                    listKey = "search",
                    queryState = viewModel.searchText,
                    onExpertClicked = onExpertClicked::invoke,
                    itemModifier = paddingModifier
                )
            } else if (query.isEmpty()) {
                // The "recent_search" prefix keeps these expert keys separate from the "search"
                // keys used for typed queries.
                addSearchItems(
                    list = list.orEmpty(),
                    listKey = "recent_search",
                    queryState = viewModel.searchText,
                    onExpertClicked = onExpertClicked::invoke,
                    itemModifier = paddingModifier
                )
            }
        }
    }
}

// Headers are keyed by their title resource, experts by the list key plus their id.
fun LazyListScope.addSearchItems(
    list: List<SearchItem>,
    listKey: String,
    queryState: MutableState<String>,
    onExpertClicked: (SearchItem.Expert) -> Unit,
    itemModifier: Modifier,
) {
    // Items are added in list order, so any header must come before its experts in the list.
    for (item in list) {
        // Items that are neither a Header nor an Expert are skipped.
        when (item) {
            is SearchItem.Header -> addHeaderItem(item.titleRes, item.titleRes)

            is SearchItem.Expert -> addExpertItem(listKey + item.uid, item, queryState.value, onExpertClicked, itemModifier)

            else -> Unit
        }
    }
}
