package markets

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import app.jalviria.NavigationAction
import app.ratings.ui.ExpertSelectionAction
import app.theme.Dimens
import com.welmebex.android.ui.calendar.CalendarList
import com.welmebex.android.R
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.ui.billing.promoribbon.ProRibbonViewModel
import com.welmebex.android.ui.main.indexbanner.IndexBannerViewModel
import com.welmebex.android.ui.markets.MarketsViewModel
import com.welmebex.android.ui.notifications.NotificationsViewModel
import app.entities.PromoRibbonForViewModel
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * The markets tab: the market chip with search and notifications, the index carousel, then the
 * chosen market's cards as the view model last loaded them (daily analyst ratings, analysts' top
 * stocks, most active, daily gainers and losers, upcoming events), and the pro ribbon. The market
 * chip opens the market filter; the ratings and top stocks cards' promotions open the plans screen
 * for users without pro (onMarketsPlanClick, onMoversPlanClick), the see-all links the most active
 * and gainers/losers lists and the calendar of the picked tab, a row its stock. Destinations are
 * opened on the activity's main navigation host.
 */
@Composable
fun MarketsScreen(
    marketsViewModel: MarketsViewModel,
    indexBannerViewModel: IndexBannerViewModel,
    proRibbonViewModel: ProRibbonViewModel,
    notificationsViewModel: NotificationsViewModel,
    lifecycleOwner: LifecycleOwner,
    activity: () -> Activity,
    onMarketsPlanClick: () -> Unit,
    onMoversPlanClick: () -> Unit,
    onFilterClick: () -> Unit,
) {
    val navigate: (NavDirections) -> Unit = {
        Navigation.findNavController(activity(), R.id.main_nav_host).navigate(it)
    }
    val ratings by marketsViewModel.trendingAnalystRatingsState.collectAsStateWithLifecycle()
    val topStocks by marketsViewModel.mostRecommendedStocksState.collectAsStateWithLifecycle()
    val mostActive by marketsViewModel.fiveStarQuotesState.collectAsStateWithLifecycle()
    val gainersAndLosers by marketsViewModel.gainersAndLosers.collectAsStateWithLifecycle()
    val isPro by marketsViewModel.settings.isProUser.collectAsStateWithLifecycle()
    val openStock = tickerSymbolClick(navigate)
    val rowModifier = Modifier.fillMaxWidth()

    Column(Modifier.fillMaxSize()) {
        Row(
            Modifier.fillMaxWidth().padding(Dimens.contentPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(R.string.markets_title),
                Modifier.weight(1f),
                style = MaterialTheme.typography.h6
            )
            MarketsToolbarContent(marketsViewModel, onFilterClick, navigate, notificationsViewModel)
        }
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            AndroidView(
                factory = IndexListViewFactory(indexBannerViewModel, lifecycleOwner, tickerIndexClick(navigate)),
                modifier = Modifier.fillMaxWidth()
            )
            MarketsCard {
                DailyRatingsCardContent(
                    remember { mutableIntStateOf(0) }, 0.36f, ratings ?: Triple(emptyList(), emptyList(), emptyList()), 56.dp,
                    rememberUpdatedState(!isPro), onMarketsPlanClick, Modifier.align(Alignment.BottomCenter).background(MaterialTheme.colors.surface), LocalDateTime.now(),
                    { openStock(it.ratedTicker) }, { ExpertSelectionAction(it, analystClick(navigate))() }, rowModifier,
                )(this)
            }
            MarketsCard {
                TalneVoCardContent(
                    0.36f, 48.dp, rememberUpdatedState(if (isPro) null else OpenToolState.LOCKED), onMoversPlanClick, Modifier,
                    topStocks.orEmpty(), rowModifier, { TopStockClickLambda(openStock, it)() }, LocalDateTime.now(),
                )(this)
            }
            MarketsCard {
                MostActiveCardContent(0.22f, 40.dp, NavigationAction({ navigate(it as NavDirections) }, 13), mostActive.orEmpty(), rowModifier, openStock)(this)
            }
            MarketsCard {
                GalroRoCardContent(
                    remember { mutableIntStateOf(0) }, 0.22f, gainersAndLosers ?: Pair(emptyList(), emptyList()), 40.dp,
                    { galroRoClick(navigate)(it != 0) }, rowModifier, { openStock(it.tickerName) },
                )(this)
            }
            MarketsCard {
                // The card draws the rows of the first four calendars (the holidays open from the calendars page).
                CalendarsCardContent(
                    CalendarList.entries.take(4).map { stringResource(it.titleRes) }, remember { mutableIntStateOf(0) }, 40f,
                    { calendarListClick(navigate)(it as CalendarList) }, marketsViewModel, LocalDate.now(), rowModifier,
                    { openStock(it as String) },
                )(this)
            }
        }
        PromoRibbonForViewModel(proRibbonViewModel, GaLocationEnum.MARKETS, onMarketsPlanClick)
    }
}

/** A card of the markets tab, holding one of the cards' contents. */
@Composable
private fun MarketsCard(content: @Composable BoxScope.() -> Unit) {
    Card(Modifier.fillMaxWidth().padding(horizontal = Dimens.contentPadding, vertical = Dimens.itemSpacing)) {
        Box(content = content)
    }
}
