/*
 * Builds a Compose screen with a title bar that pops the back stack and a pull-to-refresh list fed
 * by TalneVoViewModel. composeContent hands the view model and click callbacks to
 * AnalystTopStocksScreen. That screen reads loadingState to drive the spinner and collects
 * activeFilters for the list. A pull sends Unit on refreshTrigger, and each later activeFilters
 * value scrolls the list back to the top.
 */
package com.welmebex.android.ui.talnevo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.toolbar.titleBar
import app.talnevo.HiltTalneVoFragment
import app.talnevo.TalneVoClickHandler
import app.talnevo.TalneVoListContent
import com.welmebex.android.R
import com.welmebex.android.core_ui.LoadingState
import filters2.SortableColumns
import java.time.LocalDateTime
import kotlinx.coroutines.flow.drop

class TalneVoFragment : HiltTalneVoFragment() {
    /**
     * Both callbacks are created once per fragment and passed unchanged into every composition of
     * the screen.
     */
    private val onFilterClick: (SortableColumns) -> Unit = TalneVoClickHandler(0, this)
    private val onTickerClicked: (String) -> Unit = TalneVoClickHandler(1, this)

    /**
     * Created lazily and scoped to this fragment, so the first composeContent call creates it by
     * reading value.
     */
    val viewModelLazy: Lazy<TalneVoViewModel> =  viewModels()

    @Composable
    override fun composeContent() {
        AnalystTopStocksScreen(
            viewModel = viewModelLazy.value,
            onFilterClick = onFilterClick,
            onTickerClicked = onTickerClicked,
            goBack = { findNavController().popBackStack() },
        )
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun AnalystTopStocksScreen(
        viewModel: TalneVoViewModel,
        onFilterClick: (SortableColumns) -> Unit,
        onTickerClicked: (String) -> Unit,
        goBack: () -> Unit
    ) {
        // Captured once and kept across recompositions, so the list content gets the same time
        // until the screen leaves composition.
        val time = remember {
            LocalDateTime.now()
        }
        // loadingState is Compose state, so a change to it recomposes this function and updates
        // refreshing.
        val loadingState by viewModel.loadingState
        val refreshing = loadingState == LoadingState.REFRESHING

        // trySend does not suspend. On the rendezvous channel it only succeeds while the view
        // model's collector is waiting, and its result is ignored here.
        val pullRefreshState =
            rememberPullRefreshState(refreshing, { viewModel.refreshTrigger.trySend(Unit) })

        val models = viewModel.activeFilters.collectAsStateWithLifecycle()

        // Remembered here so the scroll effect below and the LazyColumn share the same list state.
        val lazyListState = rememberLazyListState()

        // Keyed on Unit, so it starts once per entry into composition. Every new activeFilters
        // value scrolls the list back to the first item. A StateFlow skips equal values and the
        // value it replays on each entry is dropped, so an unchanged result leaves the scroll
        // position alone.
        LaunchedEffect(Unit) {
            viewModel.activeFilters.drop(1).collect { lazyListState.scrollToItem(0) }
        }

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top
        ) {
            titleBar(
                stringResource(id = R.string.analysts_top_stocks_title),
                goBack
            )
            // The Box takes the pull gesture and also lets the indicator be aligned over the list.
            Box(modifier = Modifier
                .fillMaxSize()
                .pullRefresh(pullRefreshState)) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize(),
                    state = lazyListState,
                ) {
                    // The call returns a block that is invoked with this LazyListScope, so the
                    // rows it builds land in this column. A stock click passes only its ticker on.
                    TalneVoListContent(
                        viewModel,
                        onFilterSelected = onFilterClick,
                        models,
                        viewModel.loadingState,
                        this@Box,
                        time = time,
                        onStockClick = { onTickerClicked(it.ticker) }
                    )(this)
                }

                // Declared after the list so it draws on top, and it uses the same REFRESHING
                // check as refreshing.
                PullRefreshIndicator(
                    refreshing = loadingState == LoadingState.REFRESHING,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
            }

        }
    }
}
