/*
 * Builds the expert lists screen: a top bar, a scrollable tab row, and a horizontal pager with one
 * page per ExpertListTab entry, with a promo ribbon drawn over the bottom of the pager. The tab
 * row and the pager share pagerState, so a title tap scrolls the pager and currentPage marks the
 * selected title. Each page asks WelraRioViewModel.getOrCreateTab for the ExpertListViewModel of
 * its tab and hands it to ExpertListPage together with the caller's callbacks. Swipes go to the
 * view model's onExpertSwiped, and clicks go to the lambdas passed in.
 */
package app.lanvora

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavDirections
import appbar.TopBar
import com.welmebex.android.R
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.models.WelraRioItem
import com.welmebex.android.ui.billing.promoribbon.ProRibbonViewModel
import com.welmebex.android.ui.welrario.WelraRioViewModel
import com.welmebex.android.ui.welrario.ExpertListTab
import com.welmebex.android.ui.main.MainNavViewModel
import com.welmebex.android.ui.notifications.NotificationsViewModel
import app.ui.elements.DefaultTabsRowScrollable
import expertlist.ExpertListViewModel
import filters2.SortableColumns
import kotlinx.coroutines.launch
import app.entities.PromoRibbonForViewModel
import app.theme.Dimens
import timber.log.Timber

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun WelraRioScreen(
    viewModel: WelraRioViewModel,
    ribbonViewModel: ProRibbonViewModel,
    notificationsViewModel: NotificationsViewModel,
    mainNavViewModel: MainNavViewModel,
    navigateTo: (NavDirections) -> Unit,
    onFilterClicked: (ExpertListViewModel, SortableColumns) -> Unit,
    onItemClicked: (ExpertParcel) -> Unit,
    onProBannerClicked: (PlanFeatureTab) -> Unit,
) {
    // Bound method references, so every page routes swipes and the swipe-hint check to this same
    // WelraRioViewModel.
    val onSwipeAction: (ExpertListViewModel, WelraRioItem) -> Unit = viewModel::onExpertSwiped
    val shouldSkipSwipe = viewModel::shouldSkipSwipeCue
    val scope = rememberCoroutineScope()
    // The page count equals the number of tabs, so page index i always maps to
    // ExpertListTab.entries[i].
    val pagerState = rememberPagerState(initialPage = 0) {
        ExpertListTab.entries.size
    }

    val ctx = LocalContext.current

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        // Logs on each recomposition of the column content.
        Timber.d("WelraRioScreen compose")

        TopBar(stringResource(R.string.top_experts)) {
            MainToolbarContent(navigateTo, notificationsViewModel)(this)
        }

        // Titles are resolved once and kept across recompositions, in entries order, so title i
        // names page i.
        val tabTitles = remember {
            ExpertListTab.entries.map {
                ctx.getString(it.titleRes)
            }
        }

        DefaultTabsRowScrollable(
            tabTitles,
            pagerState.currentPage,
            { idx ->
                scope.launch {
                    // scrollToPage is a suspend call, so it is launched in the screen's scope; it
                    // jumps to the page without animating.
                    pagerState.scrollToPage(idx)
                }
            },
            Modifier.padding(vertical = Dimens.verticalPadding)
        )

        LaunchedEffect(Unit) {
            mainNavViewModel.isGoProPromoEnabled().collect {
            }
        }

        // A tab asked for from elsewhere (a deep link, a notification) scrolls the pager to it.
        LaunchedEffect(pagerState) {
            ObserveExpertTabs(mainNavViewModel, pagerState)(this)
        }

        // Keyed on pagerState, this runs once when the state is created and reads currentPage only
        // then, so it prepares the first tab's view model (page 0) and does not rerun on later
        // page changes.
        LaunchedEffect(pagerState) {

            val viewingTab = ExpertListTab.entries[pagerState.currentPage]
            viewModel.getOrCreateTab(viewingTab)
        }

        // weight(1f) gives the box the height left after the top bar and tab row.
        Box(modifier = Modifier.weight(1f)) {
            // With beyondViewportPageCount = 0 only the visible page is composed, and each page is
            // keyed by its index.
            HorizontalPager(
                state = pagerState,
                beyondViewportPageCount = 0,
                key = { it }
            ) { page ->
                ExpertListPage(
                    viewModel.getOrCreateTab(ExpertListTab.entries[page]),
                    shouldSkipSwipe,
                    onFilterClicked,
                    onItemClicked,
                    onSwipeAction,
                    onProBannerClicked
                )
            }

            // Ribbon clicks open the plans on the top analysts tab.
            PromoRibbonForViewModel(
                ribbonViewModel,
                GaLocationEnum.MAIN_SCREEN,
                { onProBannerClicked(PlanFeatureTab.TOP_ANALYSTS) },
                Modifier.align(Alignment.BottomStart)
            )
        }
    }
}
