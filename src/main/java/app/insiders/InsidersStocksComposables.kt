package app.insiders

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.platform.LocalContext
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.InsidersStock
import com.welmebex.android.models.LorviLor
import com.welmebex.android.ui.getTransactionColor
import com.welmebex.android.ui.portfolio.timeAgoText
import com.welmebex.android.ui.toFormat
import com.welmebex.android.ui.transactionNameRes
import java.time.LocalDateTime
import filters2.FilterChipsRow
import filters2.SortableColumns
import filters2.percentWithColor
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.theme.Dimens
import com.welmebex.android.R
import com.welmebex.android.models.InsidersStrategyModel

/** The insiders' hot stocks list's first item: what the list shows. */
@Composable
fun descriptionHeader(modifier: Modifier) {
    Text(
        stringResource(R.string.insiders_hot_stocks_body),
        modifier.padding(Dimens.large),
        style = MaterialTheme.typography.body2
    )
}

/**
 * One page of the strategies pager: the strategy's icon, title and description, its annualized
 * return in percent and the number of stocks it picks now.
 */
@Composable
fun StrategyPage(item: InsidersStrategyModel, modifier: Modifier) {
    Card(modifier.padding(Dimens.s)) {
        Column(Modifier.padding(Dimens.l)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(item.enum.iconRes), null, Modifier.size(Dimens.xxl))
                Text(
                    stringResource(item.enum.stringRes),
                    Modifier.padding(start = Dimens.s),
                    fontWeight = FontWeight.Bold
                )
            }
            Text(stringResource(item.enum.descriptionRes), style = MaterialTheme.typography.body2)
            // Worded as the strategy card's binding (insiders_strategy_item) words them.
            val annualized = percentWithColor(item.annualizedReturn)
            Text(stringResource(R.string.average_annualized_return), style = MaterialTheme.typography.caption)
            Text(annualized.text, color = annualized.color, fontWeight = FontWeight.Bold)
            Text(stringResource(R.string.positions_amount, item.positions.toDouble().toFormat("###,###")), style = MaterialTheme.typography.caption)
            Text(pluralStringResource(R.plurals.positive_signal_stocks, item.stockAmount, item.stockAmount), style = MaterialTheme.typography.caption)
        }
    }
}

/**
 * The strategies pager: one page a strategy (StrategyPagerLambda draws its StrategyPage), opened on
 * the [sortState]'s strategy. A swipe hands the page to [onPageSelected], and a strategy chosen in
 * [sortState] turns the pager to its page.
 */
@Composable
fun StocksTable(strategies: List<InsidersStrategyModel>, sortState: StateFlow<*>, onPageSelected: (Int) -> Any?, modifier: Modifier) {
    val pagerState = rememberPagerState(strategies.indexOfFirst { it.enum == sortState.value }.coerceAtLeast(0)) { strategies.size }
    LaunchedEffect(pagerState) { PagerStateObserver(pagerState) { onPageSelected(it) }(this) }
    LaunchedEffect(pagerState, strategies) { ScrollToStrategyCoroutine(sortState, strategies, pagerState)(this) }
    HorizontalPager(pagerState) { page ->
        StrategyPagerLambda(0, strategies, modifier)(this, page, currentComposer, 0)
    }
}

/** The list's sticky header: the filters' chips; a chip hands over its filter's place in [filters]. */
@Composable
fun FiltersHeader(filters: List<SortableColumns>, onFilterClick: (Int) -> Unit) {
    Surface(Modifier.fillMaxWidth()) {
        Column {
            FilterChipsRow(
                filters,
                onFilterClick = { onFilterClick(filters.indexOf(it)) },
                modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())
            )
            Divider()
        }
    }
}

/**
 * A stock's row (ticker, company, change by the given weights, the insiders' reason), then each of
 * its insiders' trades (the insider, their title, the action and when, against [now]) by the same
 * weights; a tap hands over its ticker, one on an insider's name that insider.
 */
@Composable
fun InsiderRow(
    stock: InsidersStock,
    now: LocalDateTime,
    tickerWeight: Float,
    companyWeight: Float,
    changeWeight: Float,
    onExpertClick: (ExpertParcel) -> Unit,
    onTickerClick: (String) -> Unit,
    modifier: Modifier,
) {
    Column(modifier.fillMaxWidth().clickable { onTickerClick(stock.ticker) }.padding(horizontal = Dimens.contentPadding, vertical = Dimens.itemSpacing)) {
        Row(Modifier.fillMaxWidth()) {
            Text(stock.ticker, Modifier.weight(tickerWeight), fontWeight = FontWeight.Bold)
            Text(stock.companyName, Modifier.weight(companyWeight))
            Text(stock.pricePercentChange?.let { "%.2f%%".format(it) } ?: "-", Modifier.weight(changeWeight))
        }
        Text(stock.reason, style = MaterialTheme.typography.caption)
        for (trade in stock.activityList.filterIsInstance<LorviLor>()) {
            Row(Modifier.fillMaxWidth().padding(top = Dimens.s)) {
                Text(
                    trade.insiderName,
                    Modifier.weight(tickerWeight).clickable(onClick = LorviLorClickAction(onExpertClick, trade)),
                    color = MaterialTheme.colors.primary
                )
                Text(trade.insiderTitle, Modifier.weight(companyWeight), style = MaterialTheme.typography.caption)
                Column(Modifier.weight(changeWeight)) {
                    Text(stringResource(trade.transactionType.transactionNameRes), color = getTransactionColor(trade.transactionType), style = MaterialTheme.typography.caption)
                    Text(timeAgoText(LocalContext.current, trade.date, null, now, false), style = MaterialTheme.typography.caption)
                }
            }
        }
    }
    Divider()
}
