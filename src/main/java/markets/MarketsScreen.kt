package markets

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import app.jalviria.NavigationAction
import app.theme.Dimens
import com.welmebex.android.ui.calendar.CalendarList
import com.welmebex.android.R
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.ui.billing.promoribbon.ProRibbonViewModel
import com.welmebex.android.ui.main.indexbanner.IndexBannerViewModel
import com.welmebex.android.ui.markets.MarketsViewModel
import com.welmebex.android.ui.notifications.NotificationsViewModel
import promoribbon.ProRibbon

/**
 * The markets tab: the market chip with search and notifications, the index carousel, then the
 * chosen market's analyst ratings, top stocks, most active stocks and daily gainers and losers as
 * the view model last loaded them, and the pro ribbon. The market chip opens the market filter;
 * the try-now links open the plans screen (onMarketsPlanClick, onMoversPlanClick), the see-all links the most
 * active and gainers/losers lists, the upcoming events the calendars. Destinations are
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
            MarketsSection(stringResource(R.string.daily_analysts_ratings_title)) {
                ratings?.toList()?.flatten().orEmpty().forEach {
                    MarketsRow(it.ratedTicker, it.expertName, it.rating.name) { tickerSymbolClick(navigate)(it.ratedTicker) }
                }
            }
            MarketsSection(stringResource(R.string.analysts_top_stocks_title), onMarketsPlanClick) {
                topStocks.orEmpty().forEach {
                    MarketsRow(it.ticker, it.companyName, it.recommendation.name) { tickerSymbolClick(navigate)(it.ticker) }
                }
            }
            MarketsSection(stringResource(R.string.most_active), onMoversPlanClick, NavigationAction({ navigate(it as NavDirections) }, 13)) {
                mostActive.orEmpty().forEach {
                    MarketsRow(it.tickerName, it.companyName, "%.2f%%".format(it.change)) { tickerSymbolClick(navigate)(it.tickerName) }
                }
            }
            MarketsSection(stringResource(R.string.top_daily_gainers_losers_title), onSeeAll = { galroRoClick(navigate)(false) }) {
                (gainersAndLosers?.first.orEmpty() + gainersAndLosers?.second.orEmpty()).forEach {
                    MarketsRow(it.tickerName, it.companyName, "%.2f%%".format(it.change)) { tickerSymbolClick(navigate)(it.tickerName) }
                }
            }
            MarketsSection(stringResource(R.string.upcoming_events)) {
                CalendarList.entries.forEach {
                    Text(stringResource(it.titleRes), Modifier.fillMaxWidth().clickable { calendarListClick(navigate)(it) }.padding(horizontal = Dimens.contentPadding, vertical = Dimens.itemSpacing))
                }
            }
        }
        ProRibbon(proRibbonViewModel, GaLocationEnum.MARKETS, onMarketsPlanClick)
    }
}

/** A titled block of the markets tab, with a try-now link when onTryNow is given and a see-all link to its list when onSeeAll is. */
@Composable
private fun MarketsSection(title: String, onTryNow: (() -> Unit)? = null, onSeeAll: (() -> Unit)? = null, rows: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(vertical = Dimens.itemSpacing)) {
        Row(Modifier.fillMaxWidth().padding(horizontal = Dimens.contentPadding), verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f), fontWeight = FontWeight.Bold)
            if (onTryNow != null) {
                TextButton(onClick = onTryNow) { Text(stringResource(R.string.try_now)) }
            }
        }
        rows()
        if (onSeeAll != null) {
            TextButton(onClick = onSeeAll) { Text(stringResource(R.string.see_all)) }
        }
        Divider()
    }
}

/** One stock of a markets block: its ticker, a name, and a value; a tap opens the stock. */
@Composable
private fun MarketsRow(ticker: String, name: String, value: String, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = Dimens.contentPadding, vertical = Dimens.itemSpacing)
    ) {
        Text(ticker, Modifier.weight(0.25f), fontWeight = FontWeight.Bold)
        Text(name, Modifier.weight(0.5f))
        Text(value, Modifier.weight(0.25f))
    }
}
